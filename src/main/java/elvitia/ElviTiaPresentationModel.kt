/*
 * Holds the screen's mutable state next to the subscription context it was opened for, and can be
 * serialized with it.
 */
package elvitia

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel

class ElviTiaPresentationModel(
    state: Idle,
    val context: SubscriptionContext
) : PresentationModel<ElviTiaState>, java.io.Serializable {
    /**
     * Starts as Idle but can hold any ElviTiaState after the feature reduces to it.
     */
    override var state: ElviTiaState = state

    /**
     * Two models are equal only when both state and context match, and hashCode mixes the same two
     * values (state hash times 31 plus context hash), so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElviTiaPresentationModel) return false
        if (state != other.state) return false
        if (context != other.context) return false
        return true
    }

    override fun hashCode(): Int = state.hashCode() * 31 + context.hashCode()

    override fun toString(): String = "ElviTiaPresentationModel(state=$state, context=$context)"
}
