/*
 * Turns loaded contacts content into one InviteSelectedContactsEffect. The effect holds a copy of
 * the content whose full and filtered contact lists have been passed through resetSelection. It
 * pairs that copy with the phone numbers of the contacts that were selected beforehand.
 */
package app.contacts

import app.common.resetSelection
import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3

class ContactsFlowMapper(private val viewModel: PhoneViewModel) : Function<InviteFromContactsContent, Observable<InviteSelectedContactsEffect>> {

    override fun apply(contentData: InviteFromContactsContent): Observable<InviteSelectedContactsEffect> {
        val contacts = Observable.just(resetSelection(contentData.contacts))
        val filteredContacts = Observable.just(resetSelection(contentData.filteredContacts))
        // Phone numbers of the contacts that were selected before the reset
        val phoneNumbers = Observable.just(
            contentData.contacts
                .filter { it.selected }
                .map { it.item }
                .map { contact -> contact.phoneNumber }
        )
        // Each of the three sources is a just-observable, so the zip emits exactly one combined
        // value and then completes. Numbers come only from contentData.contacts, in list order.
        // When nothing is selected, the list is empty and the effect is still emitted.
        return Observable.zip(
            contacts,
            filteredContacts,
            phoneNumbers,
            Function3 { resetContacts, resetFilteredContacts, selectedPhoneNumbers ->
                InviteSelectedContactsEffect(
                    contentData.copy(
                        contacts = resetContacts,
                        filteredContacts = resetFilteredContacts
                    ),
                    selectedPhoneNumbers
                )
            }
        )
    }
}
