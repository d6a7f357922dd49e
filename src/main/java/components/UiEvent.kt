package components

/** A one-off event with the trigger that tells each emission apart. */
typealias UiEvent<T> = app.ui.compose.EventTriggerPair<T>
