/*
 * Acts as both a Dagger factory and an RxJava Effect consumer, with kind choosing what get builds.
 * Kind 0 builds ChatFrameworkImpl from the ActivityTracker in delegate, and kind 1 builds
 * EnvironmentPreferences from a Context provider. Any other kind builds an ActivityTracker hooked
 * into the Application's lifecycle callbacks. delegate must match the kind, or the casts throw
 * ClassCastException.
 */
package app.core

import android.app.Application
import android.content.Context
import app.analytics.AnalyticsEvent
import app.di3.SdkComponent
import app.mvi.Effect
import app.pricing.DashboardPresenter
import app.viewstate.ActivityTracker
import chat.wrapper.ChatWrapper
import environment.EnvironmentPreferences

internal class ProvidedService(
    private val kind: Int,
    val delegate: Any,
) : io.reactivex.rxjava3.functions.Consumer<Effect>,
    dagger.internal.Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> {
            ChatFrameworkImpl(
                (delegate as SdkComponent.ClockProvider).get() as ActivityTracker,
                ChatWrapper(),
            )
        }
        1 -> EnvironmentPreferences((delegate as dagger.internal.Provider<*>).get() as Context)
        else -> {
            val application = (delegate as javax.inject.Provider<*>).get() as Application
            val currentActivityProvider = ActivityTracker()
            // Each call creates a new tracker and registers another set of callbacks on the
            // application.
            application.registerActivityLifecycleCallbacks(
                currentActivityProvider.ActivityTrackingCallbacks(),
            )
            currentActivityProvider
        }
    }

    /**
     * The effect itself is ignored; every effect tracks one rate-app dialog event.
     */
    override fun accept(it: Effect) {
        (delegate as DashboardPresenter).analytics.trackEvent(AnalyticsEvent.RateAppDialogEvent())
    }
}
