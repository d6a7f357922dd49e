package app.startup

import app.mvi.ReducedState

/**
 * One step of a feature's reducer: the current state (owner) and the effect that arrived
 * (provider). The reducer answers with stay, withPayload or one of the transitions.
 */
class StateTransition<S, out Ef>(val owner: S, val provider: Ef) {

    /** The current state and the effect, under the names the data-sharing and contacts features read. */
    val state: S get() = owner

    val effect: Ef get() = provider

    /** Keeps the state and emits no event (stay, as those features call it). */
    fun <E> noChange(): ReducedState<S, E> = stay()

    /** Keeps the state and emits no event. */
    fun <E> stay(): ReducedState<S, E> = ReducedState(owner, null)

    /** Keeps the state and emits the event. */
    fun <E> withPayload(event: E): ReducedState<S, E> = ReducedState(owner, event)

    companion object {
        /** Moves to the target state and emits no event. */
        @JvmStatic
        fun <S, E> transitionTo(targetState: S): ReducedState<S, E> = ReducedState(targetState, null)

        /** Moves to the target state and emits the event. */
        @JvmStatic
        fun <S, E> newState(targetState: S): ReducedState<S, E> = transitionTo(targetState)

        @JvmStatic
        fun <S, E> transitionWithEvent(targetState: S, event: E?): ReducedState<S, E> = ReducedState(targetState, event)
    }
}
