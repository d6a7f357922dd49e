package app.inject

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Wraps a provider so that its value is created once and then handed out again. The components
 * build their providers from untyped factories, so the value type is the one the caller asks for.
 */
object Memoizer {
    @Suppress("UNCHECKED_CAST")
    fun <T> memoize(provider: Provider<*>): Provider<T> =
        DoubleCheck.provider(provider as Provider<T>)
}
