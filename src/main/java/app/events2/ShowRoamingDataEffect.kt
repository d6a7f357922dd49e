/*
 * An Effect with a roaming call code; the reducer turns it into ShowRoamingDataEvent.
 */
package app.events2

import app.mvi.Effect

internal data class ShowRoamingDataEffect(
    val roamingCallCode: String
) : Effect
