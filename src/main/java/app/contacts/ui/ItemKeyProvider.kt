package app.contacts.ui

import app.ui.state.SelectableItem
import app.contact.Contact

// Keys a row by the id of its contact
class ItemKeyProvider : (Int, SelectableItem<Contact>) -> Any {
    /**
     * The index is ignored, so contact ids must be unique across the list.
     */
    override fun invoke(index: Int, item: SelectableItem<Contact>): Any {
        return item.item.id
    }
}
