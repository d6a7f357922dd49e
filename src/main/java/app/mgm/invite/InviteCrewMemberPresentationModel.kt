/*
 * Holds the screen's current state in a Serializable model, starting at Idle.
 */
package app.mgm.invite

import app.mvi.PresentationModel
import java.io.Serializable

data class InviteCrewMemberPresentationModel(
    override var state: InviteCrewMemberState = Idle
) : PresentationModel<InviteCrewMemberState>, Serializable
