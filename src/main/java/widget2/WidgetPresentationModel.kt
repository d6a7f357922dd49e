/*
 * Holds the presenter's current widget state and compares or hashes models by that state alone.
 * setState takes any Serializable but casts it to WidgetState, so any other value throws
 * ClassCastException.
 */
package widget2

import java.io.Serializable
import app.mvi.PresentationModel

class WidgetPresentationModel : PresentationModel<WidgetState> {

    /**
     * Reading state, equals, hashCode and toString throw until a state is set.
     */
    override lateinit var state: WidgetState

    fun setState(state: Serializable) {
        this.state = state as WidgetState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetPresentationModel) return false
        return state == other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "WidgetPresentationModel(state=$state)"
}
