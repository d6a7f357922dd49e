/*
 * Records contacts already filtered for a search, with that wish's query, in a copy of the
 * permitted contacts state, leaving the full list untouched, and wraps the copy in an
 * UpdateContactsEffect.
 */
package app.torrilin

import app.contact.Contact
import app.ui.state.SelectableItem
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import io.reactivex.rxjava3.functions.Function

class ContactsFilterMapper(
    private val searchInput: FindContactsWish,
    private val contactsState: ContactsPermitted
) : Function<List<SelectableItem<Contact>>, Any> {
    override fun apply(filteredContacts: List<SelectableItem<Contact>>): Any {
        val search = searchInput.query
        val updatedContacts = contactsState.copy(
            filteredContacts = filteredContacts,
            searchQuery = search
        )
        return UpdateContactsEffect(updatedContacts)
    }
}
