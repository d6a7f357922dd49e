/*
 * Turns a permission result into an effect: when granted, navigation to the contacts invite
 * carrying the content's message; otherwise a fresh call to onNotGranted for each result.
 */
package app.mgm.invite

import app.mvi.Effect
import app.permissions.PermissionState
import invitecontent.InviteCrewMemberContent
import io.reactivex.rxjava3.functions.Function

class PermissionStateMapper(
    private val content: InviteCrewMemberContent,
    private val onNotGranted: () -> Effect,
) : Function<PermissionState, Effect> {
    override fun apply(state: PermissionState): Effect = when (state) {
        PermissionState.Granted -> NavigateToInviteFromContactsEffect(content.invitationMessage)

        PermissionState.NotGranted -> onNotGranted()
    }
}
