/*
 * Filters the permitted contacts by the wish's query and hands the result to ContactsFilterMapper,
 * which produces the UpdateContactsEffect. The filter is a suspend block run with runBlocking, so
 * the thread calling apply waits until it finishes.
 */
package app.torrilin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.contacts2.ContactSearch
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import kotlin.coroutines.EmptyCoroutineContext
import io.reactivex.rxjava3.functions.Function

class ContactsSearchUseCase(
    private val viewModel: TorriLinStateMachine,
    private val searchInput: FindContactsWish
) : Function<ContactsPermitted, Any> {
    override fun apply(value: ContactsPermitted): Any {
        val useCases = viewModel.useCases
        val extras = ContactSearch.FilterParams(value.contacts, searchInput.query)
        val filterContactsByQuery = FilterContactsByQuery(useCases, extras, null)
        // The filter result is cast unchecked to a list of selectable contacts before being
        // wrapped.
        return io.reactivex.rxjava3.core.Observable.just(
            runBlocking(EmptyCoroutineContext, filterContactsByQuery as suspend CoroutineScope.() -> Any?) as List<app.ui.state.SelectableItem<app.contact.Contact>>
        ).map(
            ContactsFilterMapper(searchInput, value)
        )
    }
}
