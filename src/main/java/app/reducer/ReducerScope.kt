package app.reducer

/**
 * One step of a feature's reducer: the current state and the effect that arrived; Ev names the
 * event type that the step may raise.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ReducerScope<S, Ef, Ev> = app.startup.StateTransition<S, Ef>
