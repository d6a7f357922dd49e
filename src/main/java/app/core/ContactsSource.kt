package app.core

import android.content.res.Resources
import app.R
import app.contacts2.ContactsLoader
import app.di.DialCodeProvider
import app.invite.contacts.InviteFromContactsContent
import java.util.Stack

/**
 * The invite-from-contacts screen's first content: the phone's contacts, none selected and none
 * filtered out, with the screen's texts and the country's dial code.
 */
class ContactsSource(
    private val contactsLoader: ContactsLoader,
    private val dialCodeProvider: DialCodeProvider,
    private val resources: Resources,
) {
    suspend fun loadContent(): InviteFromContactsContent {
        val contacts = contactsLoader.loadContacts()
        return InviteFromContactsContent(
            message = resources.getString(R.string.invite_contacts_message),
            emptyListMessage = resources.getString(R.string.invite_contacts_empty_list),
            addContactAction = resources.getString(R.string.invite_contacts_add_contact),
            countryCodeWithPlus = dialCodeProvider.dialCode(),
            contacts = contacts,
            selectedContacts = Stack(),
            filteredContacts = contacts,
            selectionCounter = 0,
            searchQuery = "",
        )
    }
}
