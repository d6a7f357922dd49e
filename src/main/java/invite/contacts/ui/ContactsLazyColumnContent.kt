/*
 * Builds the rows of the invite-from-contacts lazy column each time it is invoked with a
 * LazyListScope. The order of the calls is the order on screen: a sticky message header, a sticky
 * search header, an empty-list item, one row per filtered contact, then a bottom spacer. The
 * callbacks, coroutine scope and scroll state given to the constructor go to the row composables
 * unchanged.
 */
package invite.contacts.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import app.invite.contacts.InviteFromContactsContent
import app.ui.state.SelectableItem
import app.contact.Contact
import app.analytics.Analytics
import app.ui.state.ComposeState
import kotlinx.coroutines.CoroutineScope

class ContactsLazyColumnContent(
    private val viewModel: InviteFromContactsContent,
    private val lazyListState: ComposeState,
    private val coroutineScope: CoroutineScope,
    private val scrollState: LazyListState,
    private val onInviteClick: (Unit) -> Unit,
    private val onSelect: (SelectableItem<Contact>, Analytics.Tag) -> Unit,
    private val onEmptyAction: (Unit) -> Unit
) : (LazyListScope) -> Unit {

    /**
     * stickyHeader is an experimental foundation API, so calling it needs this opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        // Keys must be unique within one lazy list, and these fixed strings share that key space
        // with the contact id strings from ContactKeyLambda.
        lazyListScope.stickyHeader(key = "Message", contentType = "Message") {
            MessageItemContent(lazyListState, viewModel)
        }
        lazyListScope.stickyHeader(key = "Search", contentType = "Search") {
            SearchItemContent(viewModel, coroutineScope, scrollState, onInviteClick, lazyListState, onSelect)
        }
        lazyListScope.item(key = "Empty list", contentType = "Empty list") {
            EmptyListItemContent(viewModel, onEmptyAction)
        }
        // The filtered list is read while the scope is being built, so the rows match whatever the
        // view model holds at that moment.
        val contacts = viewModel.filteredContacts
        // Keying by contact id lets a contact's row keep its state when filtering removes or
        // reorders the rows around it.
        lazyListScope.itemsIndexed(
            items = contacts,
            key = ContactKeyLambda()
        ) { _, selectableContact ->
            ContactsList(selectableContact, viewModel, onSelect)
        }
        // Passing the singleton lambda gives the spacer the same content instance on every
        // rebuild.
        lazyListScope.item(
            key = "Bottom spacing",
            contentType = "Bottom spacing",
            content = ContactsComposableSingletons.bottomSpacingLambda
        )
    }
}
