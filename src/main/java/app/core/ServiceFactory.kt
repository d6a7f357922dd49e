package app.core

import android.content.ClipboardManager
import android.content.Context
import app.analytics.CompositeTracker
import dagger.internal.Factory
import onboarding.AnalyticsLoginWishMaker
import onboarding.LoginWithMethod

/**
 * Shared holder whose role depends on [type]: 1 and 4 build an object from the two providers in
 * [first] and [second].
 */
class ServiceFactory(
    val first: Any,
    val type: Int,
    val second: Any
) : Factory<Any> {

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
            // The value holder (2) and the service and session repositories (6 and else), of another
            // graph, stand in ServiceFactoryOtherKinds.kt, out of the build with the classes they build.
            else -> throw IllegalArgumentException("type " + type)
        }
    }
}
