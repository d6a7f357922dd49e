/*
 * Serializable presentation model pairing the mutable invite-contacts state with the invitation
 * message text.
 */
package app.contacts

import app.mvi.PresentationModel
import java.io.Serializable

data class InviteFromContactsPresentationModel(
    override var state: InviteContactsState,
    val invitationMessage: String
) : PresentationModel<InviteContactsState>, Serializable
