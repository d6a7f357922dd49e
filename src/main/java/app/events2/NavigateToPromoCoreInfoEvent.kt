/*
 * An Event with a message; handleEvent has no branch for it, so it goes to super.
 */
package app.events2

import app.mvi.Event

internal data class NavigateToPromoCoreInfoEvent(val message: String) : Event
