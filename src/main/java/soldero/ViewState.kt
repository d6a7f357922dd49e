package soldero

import java.io.Serializable

/**
 * What the information center shows: loading, nothing loaded yet (Idle), or content (SoldeRoState).
 */
sealed interface ViewState : Serializable

/** The content is being loaded. */
data object Loading : ViewState

/** No content yet; entering this state loads it. */
data object Idle : ViewState
