/*
 * Supplies each contact row's lazy-list key: the contact's id as a string, whatever its index.
 */
package invite.contacts.ui

import app.ui.state.SelectableItem
import app.contact.Contact

class ContactKeyLambda : (@ParameterName(name = "index") Int, @ParameterName(name = "item") SelectableItem<Contact>) -> String {
    override operator fun invoke(index: Int, item: SelectableItem<Contact>): String {
        return item.item.id.toString()
    }
}
