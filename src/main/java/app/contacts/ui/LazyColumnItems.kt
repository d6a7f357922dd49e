/*
 * Fills a lazy list with one fixed header item followed by one row per contact item. The rows
 * share the label, selection callback and selected state passed to ContactListItem.
 */
package app.contacts.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.contact.Contact
import app.ui.state.SelectableItem

class LazyColumnItems(
    private val items: List<SelectableItem<Contact>>,
    private val label: String,
    private val onSelect: (String) -> Unit,
    private val selectedState: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Added before the rows so it always comes first. It has no key and no content type.
        scope.item(null, null, StickyHeaderComposables.fallbackLambda)
        scope.items(
            count = items.size,
            // Row keys come from the contact of the item at each index
            key = ItemKeyAdapter(ItemKeyProvider(), items),
            contentType = ContactKeyProvider(items),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                ContactListItem(items, label, onSelect, selectedState)
            )
        )
    }
}
