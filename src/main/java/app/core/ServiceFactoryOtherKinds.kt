/*
 * Keeps two untyped slots whose meaning depends on type. The secondary constructor stores a host
 * and a Compose MutableState wrapping a TrackedValue, and currentValue reads that value back.
 * get() instead treats both slots as Dagger factories, asks each for a value and passes the two
 * results into one repository constructor.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ServiceApi
import app.api.ServiceSettings
import app.api.SessionApi
import app.api.SessionSettings
import domain.ServiceRepository
import domain.SessionRepository
import dagger.internal.Factory
import uihost.ValueHost
import uivalue.TrackedValue

/**
 * ServiceFactory's kinds of another graph, moved here unchanged: 2 keeps a value in observable
 * state, 6 and every other value build the service and session repositories (in no file).
 */
@Suppress("UNCHECKED_CAST")
internal class ServiceFactoryOtherKinds(
    val first: Any,
    val type: Int,
    val second: Any
) : Factory<Any> {

    constructor(host: ValueHost, value: TrackedValue) : this(host, 2, mutableStateOf(value))

    /**
     * Reads the state's value afresh on each call, so a value written into the MutableState later
     * is what this returns; it fails with ClassCastException if second holds anything else.
     */
    fun currentValue(): TrackedValue {
        return (second as MutableState<*>).value as TrackedValue
    }

    /**
     * Each call asks both factories again and builds a new repository.
     */
    override fun get(): Any {
        return when (type) {
            6 -> {
                val serviceApi = (first as Factory<*>).get() as ServiceApi
                val serviceSettings = (second as Factory<*>).get() as ServiceSettings
                ServiceRepository(serviceApi, serviceSettings)
            }
            else -> {
                val sessionApi = (first as Factory<*>).get() as SessionApi
                val sessionSettings = (second as Factory<*>).get() as SessionSettings
                SessionRepository(sessionApi, sessionSettings)
            }
        }
    }
}
