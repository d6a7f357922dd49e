/*
 * Unwraps a Content state into the contacts content it holds, for use as an Rx mapping function.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.functions.Function

class ContentBodyMapper : Function<Content, InviteFromContactsContent> {

    override fun apply(content: Content): InviteFromContactsContent = content.contentData
}
