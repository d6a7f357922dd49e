package app.routing

import app.mvi.Event

/**
 * Sent for [LoggedInEffect]: the navigator opens the home screen.
 */
object LoggedInEvent : Event
