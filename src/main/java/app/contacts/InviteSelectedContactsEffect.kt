/*
 * Effect pairing contacts content with the phone numbers to invite; ContactsFlowMapper builds it.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent
import app.mvi.Effect

data class InviteSelectedContactsEffect(
    val contentData: InviteFromContactsContent,
    val phoneNumbers: List<String>
) : Effect
