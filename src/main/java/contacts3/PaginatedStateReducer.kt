/*
 * Reloads contacts and rebuilds the invite content, keeping earlier selections, filtering by the
 * search query and counting the selected contacts.
 */
package contacts3

import app.contacts2.ContactSearch
import app.contacts2.ContactsLoader
import app.invite.contacts.InviteFromContactsContent
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher

internal class PaginatedStateReducer(
    scheduler: UseCaseDispatcher,
    private val repository: ContactsLoader,
    private val sorter: ContactSearch
) : ObservableParamsUseCase<InviteFromContactsContent, InviteFromContactsContent>(scheduler) {

    override suspend fun execute(params: InviteFromContactsContent): InviteFromContactsContent {
        // Each contact keeps its earlier selected flag, matched by item id, and a contact absent
        // from params defaults to selected.
        val contacts = repository.loadContacts()
            .map { it.copy(selected = params.contacts.find { item -> item.item.id == it.item.id }?.selected ?: true) }
        val filteredContacts = sorter.filterContacts(ContactSearch.FilterParams(contacts, params.searchQuery))
        // apply pushes onto the collection that params already holds, and only selected contacts
        // that are new to the list get pushed: with old [A] and loaded [A, B], only B is pushed.
        val selectedContacts = params.selectedContacts.apply {
            contacts.filter { contact -> contact.selected && params.contacts.all { it.item.id != contact.item.id } }.forEach { push(it) }
        }
        return params.copy(
            contacts = contacts,
            selectedContacts = selectedContacts,
            filteredContacts = filteredContacts,
            selectionCounter = selectedContacts.size
        )
    }
}
