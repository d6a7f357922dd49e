/*
 * Dagger-style provider and response listener whose work is picked by type: get builds an account
 * reader (5), calls the context module and returns a build string (6), or builds a local cache
 * store from the database (any other value). The untyped delegate carries the dependency of each
 * path, and every method casts it to what its own path needs, so a delegate of another type ends
 * in a ClassCastException. The only constructor sets type 6 with the context module as delegate.
 */
package app.services

import api.AccountService
import buildinfo.BuildInfoModule
import cache.LocalCacheStore
import com.soltevio.cache.db.MobileVikingsLocalDatabase
import common.NoOpScheduleCallback
import app.core.DatabaseProvider
import dagger.internal.Factory
import graph.AppGraph
import javax.inject.Provider as LazyProvider
import java.io.IOException
import remote.ResponseHandler
import remote.ResponseListener
import sessions.SessionEventEncoder
import sessions.SessionEventPayload
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory
import usecase.AccountReader

/** SessionProvider's other kinds, moved here unchanged; they need graphs in no file (AppGraph, BuildInfoModule, ContextModule, LocalCacheStore). */
internal class SessionProviderOtherKinds : ResponseListener, Factory {

    /**
     * Fixed at construction; selects the branch that get takes.
     */
    @JvmField
    val type: Int

    @JvmField
    var delegate: Any? = null

    constructor(module: BuildInfoModule, delegate: ContextModule) {
        type = 6
        this.delegate = delegate
    }

    /**
     * Hands the fetch result on unchanged and needs a ResponseHandler delegate.
     */
    override fun onResponseError(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (delegate as ResponseHandler).handleFetchResponse(url, status, error, body, headers)
    }

    /**
     * Opens the transport on every call. The schedule callback ignores the outcome.
     */
    fun logSession(payload: SessionEventPayload) {
        ((delegate as LazyProvider<*>).get() as TransportFactory)
            .getTransport("FIREBASE_APPQUALITY_SESSION", SessionEventPayload::class.java, Encoding.of("json"), SessionEventEncoder(this))
            .schedule(Event.ofData(payload), NoOpScheduleCallback())
    }

    /**
     * Branch 5 and the default build a new object on each call; nothing is cached.
     */
    override fun get(): Any? {
        return when (type) {
            5 -> {
                val service = (delegate as AppGraph.AccountServiceProvider).get() as AccountService
                AccountReader(service)
            }
            // Returns the fixed build string, not the module's value.
            6 -> {
                (delegate as ContextModule).get()
                "4.28.0.12742"
            }
            else -> {
                val database = (delegate as DatabaseProvider).get() as MobileVikingsLocalDatabase
                LocalCacheStore(database)
            }
        }
    }
}
