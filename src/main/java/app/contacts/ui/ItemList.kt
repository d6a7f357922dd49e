/*
 * Wraps a list so it can be passed wherever a LazyListScope builder function is expected.
 */
package app.contacts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class ItemList(
        val items: List<Any?>,
        val itemScope: F.F_2,
        val itemContent: (Any?) -> Unit,
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Adds one lazy item per element, in order, and an empty list adds none. Each item is
        // rendered by ListEntry with the same itemScope and itemContent.
        scope.items(items) { item ->
            ListEntry(item, itemScope, itemContent)
        }
    }
}
