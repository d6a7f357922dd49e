/*
 * Carries the invitation text; reducing it resets menuKind to MenuContent and raises
 * InviteFromContactsEvent.
 */
package app.mgm.invite

import app.mvi.Effect

data class NavigateToInviteFromContactsEffect(
    val invitationMessage: String
) : Effect
