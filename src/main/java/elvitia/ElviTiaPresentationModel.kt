package elvitia

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel
import java.io.Serializable

class ElviTiaPresentationModel(
    state: Idle,
    val context: SubscriptionContext
) : PresentationModel {
    /**
     * Starts as Idle but can hold any ElviTiaState after setState.
     */
    private var state: ElviTiaState = state
    override fun getState(): Any {
        return this.state
    }

    override fun setState(state: Serializable) {
        // Throws ClassCastException for any Serializable that is not a ElviTiaState.
        this.state = state as ElviTiaState
    }

    /**
     * Equality covers both state and context, matching hashCode.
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
