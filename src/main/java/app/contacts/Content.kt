/*
 * Invite-contacts screen state that holds the contacts content once it has loaded.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent

data class Content(
    val contentData: InviteFromContactsContent
) : InviteContactsState
