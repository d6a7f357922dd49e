/*
 * Carries the invitation text, which reduce forwards unchanged as ShareActivationLinkEvent.
 */
package app.mgm.invite

import app.mvi.Effect

data class ShareActivationLinkEffect(
    val invitationMessage: String
) : Effect
