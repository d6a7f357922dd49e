package app.core

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics.CompositeTracker
import app.api.ServiceApi
import app.api.ServiceSettings
import app.api.SessionApi
import app.api.SessionSettings
import domain.ServiceRepository
import domain.SessionRepository
import dagger.internal.Factory
import onboarding.AnalyticsLoginWishMaker
import onboarding.LoginWithMethod
import uihost.ValueHost
import uivalue.TrackedValue

/**
 * Shared holder whose role depends on [type]: 1, 4, 6 and every other value build an object
 * from the two providers in [first] and [second], and 2 keeps a value in observable state.
 */
@Suppress("UNCHECKED_CAST")
class ServiceFactory(
    val first: Any,
    val type: Int,
    val second: Any
) : Factory<Any> {

    /**
     * Type 2 keeps the value in Compose state, so a reader of currentValue() is notified when it
     * changes.
     */
    constructor(host: ValueHost, value: TrackedValue) : this(host, 2, mutableStateOf(value))

    fun currentValue(): TrackedValue {
        // Only valid for a holder built with the type 2 constructor; otherwise the cast throws.
        return (second as MutableState<*>).value as TrackedValue
    }

    override fun get(): Any {
        return when (type) {
            1 -> {
                val tracker = (first as Factory<*>).get() as CompositeTracker
                val loginWithMethod = (second as Factory<*>).get() as LoginWithMethod
                AnalyticsLoginWishMaker(tracker, loginWithMethod)
            }
            4 -> {
                val context = (first as Factory<*>).get() as Context
                val framework = (second as Factory<*>).get() as ClipboardManager
                ClipboardFrameworkImpl(context, framework)
            }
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
