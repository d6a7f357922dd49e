package onboarding

import app.mvi.Event

/**
 * Tells the host to close the onboarding screen.
 */
data object DismissEvent : Event
