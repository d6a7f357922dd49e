/*
 * Serializable holder of the screen's mutable state; serializing it also requires the held state
 * to be serializable.
 */
package app.crew

import app.mvi.PresentationModel

data class YourCrewListPresentationModel(
    override var state: YourCrewListState
) : PresentationModel<YourCrewListState>, java.io.Serializable {

    override fun toString(): String {
        return "YourCrewListPresentationModel(state=$state)"
    }
}
