/*
 * Effect carrying loaded contacts content that should replace the current content.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent
import app.mvi.Effect

data class UpdateContactsContentEffect(
    val contentData: InviteFromContactsContent
) : Effect
