package app.services

import api.AccountService
import app.network.api.MnpApi
import buildinfo.BuildInfoModule
import cache.LocalCacheStore
import com.soltevio.cache.db.MobileVikingsLocalDatabase
import common.NoOpScheduleCallback
import app.core.DatabaseProvider
import dagger.internal.Factory
import dto.MnpOperatorDto
import errors.ApiError
import errors.ErrorMapper
import graph.AppGraph
import javax.inject.Provider as LazyProvider
import java.io.IOException
import java.io.Serializable
import mnp.MnpOperator
import remote.ResponseHandler
import remote.ResponseListener
import result.ApiResult
import sessions.SessionEventEncoder
import sessions.SessionEventPayload
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory
import usecase.AccountReader

/**
 * type picks what get() and toString return. delegate stays mutable because other factories read
 * it as the Context holder.
 */
class SessionProvider : ResponseListener, Factory {

    @JvmField
    val type: Int

    @JvmField
    var delegate: Any? = null

    /**
     * Starts with type 3 and a null delegate. delegate must be set before any method runs, since
     * every method casts it.
     */
    constructor() {
        type = 3
    }

    constructor(type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    constructor(module: BuildInfoModule, delegate: ContextModule) {
        type = 6
        this.delegate = delegate
    }

    override fun onResponseError(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (delegate as ResponseHandler).handleFetchResponse(url, status, error, body, headers)
    }

    /**
     * On success, returns the operators in the order received, or an empty list. On failure,
     * throws the mapped error instead of returning it.
     */
    suspend fun fetchMnpOperators(): Serializable {
        return when (val result = (delegate as MnpApi).getMnpMobileOperators()) {
            is ApiResult.Success -> {
                val operators = result.value as List<*>
                val list = ArrayList<MnpOperator>(operators.size)
                for (item in operators) {
                    // Every item must be an MnpOperatorDto, or a ClassCastException follows.
                    val operator = item as MnpOperatorDto
                    list.add(MnpOperator(operator.operatorId, operator.operatorName))
                }
                list
            }
            is ApiResult.Failure -> throw ErrorMapper.toThrowable(result.error as ApiError)
        }
    }

    /**
     * Opens the transport on every call. The schedule callback ignores the outcome.
     */
    fun logSession(payload: SessionEventPayload) {
        ((delegate as LazyProvider<*>).get() as TransportFactory)
            .getTransport("FIREBASE_APPQUALITY_SESSION", SessionEventPayload::class.java, Encoding.of("json"), SessionEventEncoder(this))
            .schedule(Event.ofData(payload), NoOpScheduleCallback())
    }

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

    override fun toString(): String = when (type) {
        // Type 8 wraps delegate in angle brackets, for example "<abc>". A null delegate prints
        // "<null>".
        8 -> "<" + (delegate as String?) + '>'
        else -> super.toString()
    }
}
