/*
 * Unwraps a Content state into its contacts content; it gives the same result as
 * ContentBodyMapper.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.functions.Function

class ContentValueMapper : Function<Content, InviteFromContactsContent> {

    override fun apply(content: Content): InviteFromContactsContent = content.contentData
}
