/*
 * Maps loaded invite content to an Initial state carrying its invitation message, as an RxJava 2
 * Function.
 */
package app.mgm.invite

import io.reactivex.functions.Function

object ContentStateMapper : Function<InviteCrewMemberContent, Initial> {
    override fun apply(content: InviteCrewMemberContent): Initial = Initial(content.invitation.message)
}
