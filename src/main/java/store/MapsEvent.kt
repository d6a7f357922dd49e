package store

import app.mvi.Event

/**
 * Tells the host to show this address on a map.
 */
data class MapsEvent(val address: String) : Event
