package app.mvi

/**
 * A one-off outcome of a reduction (navigation, an error to show); delivered once, never stored in
 * the state.
 */
interface Event
