/*
 * Event carrying the invitation text, the phone numbers to message and the selection count.
 */
package app.contacts

import app.mvi.Event

data class SendSmsEvent(
    val invitationMessage: String,
    val phoneNumbers: List<String>,
    val selectionCounter: Int
) : Event
