package messages

/** A screen's one-off event, as the auto-refill screen names it. */
typealias UiMessage = app.mvi.Event

/** The one-off event that a snackbar shows: an error, with its message. */
typealias SnackbarMessage = app.mvi.ErrorEvent
