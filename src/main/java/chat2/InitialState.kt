package chat2

import app.mvi.CloseEffect2
import app.mvi.Effect

/**
 * The initial state of the Chat feature.
 * This state is responsible for handling the CloseEffect2 and moving to the LoadingState.
 * All other effects are ignored.
 */
object InitialState : ChatState {
    override fun onEffect(effect: Effect): ChatState =
        when (effect) {
            is CloseEffect2 -> LoadingState
            else -> this
        }

    /**
     * Equality by type, so any other InitialState instance still compares equal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is InitialState

    /**
     * Fixed hash, consistent with the type-based equals.
     */
    override fun hashCode(): Int = 999853879

    override fun toString(): String = "Initial"
}
