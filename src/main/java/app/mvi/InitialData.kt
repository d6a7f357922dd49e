package app.mvi

/**
 * What a delegate starts from: the screen's context (its arguments) and a saved view state, either
 * of them null when absent. A saved state wins over a fresh one built from the context.
 */
open class InitialData<out C, out S>(
    val viewContext: C?,
    val viewState: S?,
)
