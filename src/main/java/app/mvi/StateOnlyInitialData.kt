package app.mvi

/**
 * Initial data of a screen that takes no context, only a possibly saved view state.
 */
class StateOnlyInitialData<out S>(viewState: S?) : InitialData<Nothing?, S>(null, viewState)
