package app.torrilin.history

/**
 * What the user can ask of the history screen; Default is the back press, which leaves it.
 */
sealed interface HistoryRequest {
    data object Default : HistoryRequest
}
