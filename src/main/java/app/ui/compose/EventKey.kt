package app.ui.compose

/** The key of an effect that runs once for each trigger of a screen event. */
data class EventKey(val trigger: Int)
