package app.mvi

/**
 * Loading has started; reducers move the screen to its loading state.
 */
data object LoadingEffect : Effect
