/*
 * Serializable state for inviting contacts, holding texts, a country code, three lists of
 * SelectableItem<Contact> with the selected ones kept in a Stack, a counter and a query; Java
 * serialization needs every item inside to be Serializable too.
 */
package app.invite.contacts

import app.contact.Contact
import app.ui.state.SelectableItem
import java.io.Serializable
import java.util.Stack

data class InviteFromContactsContent(
    val message: String,
    val emptyListMessage: String,
    val addContactAction: String,
    val countryCodeWithPlus: String,
    val contacts: List<SelectableItem<Contact>>,
    val selectedContacts: Stack<SelectableItem<Contact>>,
    val filteredContacts: List<SelectableItem<Contact>>,
    val selectionCounter: Int,
    val searchQuery: String,
) : Serializable
