package profile

/**
 * The profile screen's state, as ProfileDelegate reduces it: Initial until the first load starts,
 * Closed while content loads, then ContentState.
 */
sealed interface ProgressUpdateListener : java.io.Serializable

object InitialState : ProgressUpdateListener

object ClosedState : ProgressUpdateListener
