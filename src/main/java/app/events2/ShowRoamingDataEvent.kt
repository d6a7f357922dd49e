/*
 * handleEvent opens the page for this code, passing true as its flag.
 */
package app.events2

import app.mvi.Event

internal data class ShowRoamingDataEvent(
    val roamingCallCode: String
) : Event
