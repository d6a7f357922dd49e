package app.mvi

/**
 * An event that asks the screen for nothing.
 */
data object NoEvent : Event
