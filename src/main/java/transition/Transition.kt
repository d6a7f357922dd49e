package transition

/** One step of a feature's reducer: the current state and the effect that arrived. */
typealias Transition<S, Ef> = app.startup.StateTransition<S, Ef>
