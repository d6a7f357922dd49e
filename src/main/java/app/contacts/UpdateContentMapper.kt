/*
 * Wraps contacts content in an UpdateContactsContentEffect for use as an Rx mapping function; it
 * gives the same result as UpdateContentEffectMapper.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent
import io.reactivex.rxjava3.functions.Function

class UpdateContentMapper :
    Function<InviteFromContactsContent, UpdateContactsContentEffect> {

    override fun apply(
        contents: InviteFromContactsContent
    ): UpdateContactsContentEffect = UpdateContactsContentEffect(contents)
}
