/*
 * Maps a state to its runtime class simple name, used as a crossfade content key.
 */
package app.subject

import app.contentflow.SerialMarker

class StateClassNameSelector : (SerialMarker) -> String? {
    override fun invoke(state: SerialMarker): String? = state::class.simpleName
}
