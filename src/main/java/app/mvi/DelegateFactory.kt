package app.mvi

/**
 * Builds a delegate that starts from a saved view state only.
 */
interface DelegateFactory<C, S, out D> : DelegateSource<C, S, D> {
    fun create(initialData: StateOnlyInitialData<S>): D
}
