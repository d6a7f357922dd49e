/*
 * Wraps invite content in an UpdateContactsContentEffect, letting an Rx map step turn loaded
 * content into an effect for reduce.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.functions.Function

object ContentMapper : Function<InviteFromContactsContent, UpdateContactsContentEffect> {
    override fun apply(contentData: InviteFromContactsContent): UpdateContactsContentEffect = UpdateContactsContentEffect(contentData)
}
