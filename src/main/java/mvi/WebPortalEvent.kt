package mvi

import app.mvi.Event

/**
 * Tells the host to open the web portal.
 */
data object WebPortalEvent : Event
