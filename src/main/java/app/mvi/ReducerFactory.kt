package app.mvi

/**
 * Builds a delegate that starts from the screen's context and a saved view state.
 */
interface ReducerFactory<C, S, out D> : DelegateSource<C, S, D> {
    fun create(initialData: InitialData<C, S>): D
}
