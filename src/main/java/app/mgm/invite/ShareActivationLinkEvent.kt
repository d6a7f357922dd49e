/*
 * Carries the invitation text that handleEvent hands to the navigator's share action.
 */
package app.mgm.invite

import app.mvi.Event

data class ShareActivationLinkEvent(
    val invitationMessage: String
) : Event
