package app.mvi

/**
 * Ends loading and keeps the content that is on screen.
 */
data object HideLoadingEffect : Effect
