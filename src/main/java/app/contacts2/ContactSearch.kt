/*
 * Filters selectable contacts by a query: a contact matches when any space-separated part of its
 * name starts with the query, ignoring case, or when the dial code followed by its number contains
 * the query with spaces removed.
 */
package app.contacts2

import app.contact.Contact
import app.di.DialCodeProvider
import app.ui.state.SelectableItem

class ContactSearch(
    dialCodeProvider: DialCodeProvider
) {
    /**
     * The dial code is fetched only on the first filter call and reused afterwards.
     */
    private val cc by lazy {
        dialCodeProvider.dialCode()
    }

    fun filterContacts(filterParams: FilterParams) = with(filterParams) {
        selectableContacts.filter {
            val names = it.item.name.split(" ")
            val phoneNumber = it.item.phoneNumber
            (names.asSequence().map(ContactActionFunction(0, query)).firstOrNull { matched -> matched as Boolean } as Boolean? ?: false)
                    || buildString {
                append(cc)
                append(phoneNumber)
            }.contains(query.replace(" ", ""))
        }
    }

    data class FilterParams(
        val selectableContacts: List<SelectableItem<Contact>>,
        val query: String
    )
}
