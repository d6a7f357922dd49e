/*
 * Shows the search content as AnimatedVisibility content and passes it the view model's current
 * query and the search callback; the visibility scope is not used.
 */
package invite.contacts.ui

import app.invite.contacts.InviteFromContactsContent
import app.analytics.Analytics
import app.ui.state.SelectableItem
import app.contact.Contact
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class SearchBarVisibility(
    private val viewModel: InviteFromContactsContent,
    private val onSearch: (SelectableItem<Contact>, Analytics.Tag) -> Unit
) {

    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        SearchContent(viewModel.searchQuery, onSearch)
    }
}
