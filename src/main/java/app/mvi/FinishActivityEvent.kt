package app.mvi

/**
 * The screen's work is done and its activity finishes (a verified login without a deep link).
 */
data object FinishActivityEvent : Event
