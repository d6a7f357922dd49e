package app.mgm.invite

import app.mvi.Effect
import io.reactivex.rxjava3.functions.Function

/**
 * Shares the invitation message of the loaded menu.
 */
object ShareLinkMapper : Function<InviteCrewMemberMenuState, Effect> {
    override fun apply(state: InviteCrewMemberMenuState): Effect =
        ShareActivationLinkEffect(state.contentData.invitationMessage)
}
