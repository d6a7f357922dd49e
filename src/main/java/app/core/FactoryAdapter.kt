package app.core

import app.config.context.AppContextArgs
import app.config.context.AppContextParams

// kind selects which of the implemented callbacks the fields belong to.
class FactoryAdapter : dagger.internal.Factory<Any> {
    /**
     * In get(), 0 builds WidgetUpdater.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Each call builds a new instance from the providers. A field that does not match the kind
     * fails its cast with ClassCastException.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val params = (first as dagger.internal.Provider<*>).get() as AppContextParams
            val args = (second as dagger.internal.Provider<*>).get() as AppContextArgs
            WidgetUpdater(params, args)
        }
        // The payment-methods screen's kinds of another graph (2, 1 and the Consumer) stand in
        // FactoryAdapterOtherKinds.kt, out of the build with the classes they build.
        else -> throw IllegalArgumentException("kind " + kind)
    }
}
