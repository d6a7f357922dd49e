package app.mvi

/**
 * The outcome of one reduction: the next state, and the event to deliver, if any.
 */
data class ReducedState<S, E>(val state: S, val event: E?)
