package app.mvi

/**
 * Builds an MVI delegate from the initial data that the hosting view model restores.
 */
sealed interface DelegateSource<C, S, out D>
