package app.mvi

/**
 * Opens the given address.
 */
data class NavigateByUrlEvent(val url: String) : Event
