package app.crew

import java.io.Serializable

/**
 * The crew list screen's state: Loading until the first load starts, Refreshing while the list is
 * fetched, then Content.
 */
sealed interface YourCrewListState : Serializable

data object Loading : YourCrewListState

data object Refreshing : YourCrewListState
