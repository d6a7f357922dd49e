/*
 * Event holding one invitation message; being a data class, two events with equal messages are
 * equal.
 */
package app.mgm.invite

import app.mvi.Event

data class InviteFromContactsEvent(
    val invitationMessage: String,
) : Event
