package app.verification.state

import app.mvi.ReducedState
import app.startup.StateTransition

/** The BLIK code view model's names for the moves of a StateTransition. */
internal fun <S, E> StateTransition.Companion.moveTo(targetState: S): ReducedState<S, E> = transitionTo(targetState)

internal fun <S, E> StateTransition.Companion.moveToWithEvent(targetState: S, event: E?): ReducedState<S, E> = transitionWithEvent(targetState, event)
