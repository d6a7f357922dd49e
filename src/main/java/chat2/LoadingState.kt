/*
 * Holds the chat flow while it is loading. A NavigateBackEffect returns it to InitialState, and
 * every other effect leaves it unchanged.
 */
package chat2

import app.mvi.Effect
import app.mvi.NavigateBackEffect

object LoadingState : ChatState {
    override fun onEffect(effect: Effect): ChatState =
        when (effect) {
            is NavigateBackEffect -> InitialState
            else -> this
        }

    override fun equals(other: Any?): Boolean = this === other || other is LoadingState

    override fun hashCode(): Int = -611837649

    override fun toString(): String = "Loading"
}
