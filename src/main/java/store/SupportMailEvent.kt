package store

import app.mvi.Event

/**
 * Tells the host to start an e-mail to the helpdesk.
 */
data object SupportMailEvent : Event
