package app.mgm3

import java.io.Serializable

/**
 * The crew dashboard's state: Idle before anything loads (and after a failed load), Loading while
 * the content loads, then ContentState.
 */
sealed interface ScreenState : Serializable

data object IdleState : ScreenState

data object LoadingState : ScreenState
