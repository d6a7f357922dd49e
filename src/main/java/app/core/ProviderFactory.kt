/*
 * Dagger factory whose kind picks the output. Kind 0 turns a TextHelper value, cast to Locale,
 * into a LocaleProvider; any other kind wraps a token store from the source in an
 * AuthHeaderInterceptor. loadAfterDelay instead treats the source as a ContentLoader.
 */
package app.core

import app.flow.ContentLoader
import app.gservices.AppEventHandler
import app.remote.TokenStore
import app.text.TextHelper
import graph.DependencyGraphBuilder
import java.util.Locale
import kotlinx.coroutines.delay
import remote.interceptors.AuthHeaderInterceptor

open class ProviderFactory(
    private val kind: Int,
    val source: Any,
) : dagger.internal.Factory<Any> {

    /**
     * This constructor fixes kind at 3; get() only treats 0 as a special case.
     */
    constructor(navigator: AppEventHandler) : this(3, navigator)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val locale = (source as TextHelper).get() as Locale
                LocaleProvider(locale)
            }

            else -> {
                val tokenStore = (source as DependencyGraphBuilder.AuthStorageProvider).get() as TokenStore
                AuthHeaderInterceptor(tokenStore)
            }
        }
    }

    // Waits two seconds before loading
    open suspend fun loadAfterDelay(): Any? {
        // delay suspends without blocking a thread; if the coroutine is cancelled meanwhile, load
        // is never reached.
        delay(2000L)
        return (source as ContentLoader).load()
    }

}
