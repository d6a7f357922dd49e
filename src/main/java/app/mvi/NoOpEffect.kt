package app.mvi

/**
 * Changes nothing: reducers keep the state for it.
 */
data object NoOpEffect : Effect
