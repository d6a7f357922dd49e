/*
 * Effect carrying the contacts that matched a search query, together with that query.
 */
package app.contacts

import app.contact.Contact
import app.mvi.Effect
import app.ui.state.SelectableItem

data class FindContactsByQueryEffect(
    val filteredContacts: List<SelectableItem<Contact>>,
    val searchQuery: String
) : Effect
