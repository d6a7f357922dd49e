/*
 * Fills a lazy row with one item per element and passes each element, along with the copied list,
 * to itemContent.
 */
package invite.contacts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class LazyRowContent(
    private val items: List<Any>,
    private val itemContent: (Any, List<Any>) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRowScope: LazyListScope) {
        val items = this.items.toList()
        // Each element serves as its own key, so the list's elements must be distinct.
        lazyRowScope.items(
            items = items,
            key = { it },
            itemContent = { itemContent(it, items) }
        )
    }
}
