/*
 * Rx mapping function that wraps rebuilt recipient content in a ChangeSelectedContactEffect with a
 * new ContactsPermitted state built from a contacts pair.
 */
package app.torrilin

import app.contact.Contact
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import app.ui.state.SelectableItem
import torrilin.TorriLinChooseRecipientContent
import io.reactivex.rxjava3.functions.Function

class ContentDataToStateMapper2<T : Any, R : Any>(
    private val contactsPair: Pair<List<SelectableItem<Contact>>, List<SelectableItem<Contact>>>,
    private val contactsState: ContactsPermitted
) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R {
        // Unchecked cast: the input must be a TorriLinChooseRecipientContent.
        val updatedContentData = o as TorriLinChooseRecipientContent
        val (updatedContacts, updatedFilteredContacts) = contactsPair
        // The search query comes from the earlier state, so a selection change keeps the current
        // search while both lists are replaced.
        return ChangeSelectedContactEffect(updatedContentData, ContactsPermitted(updatedContacts, updatedFilteredContacts, contactsState.searchQuery)) as R
    }
}
