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
import z.C0_2
import z.D0_2
import z.s_2

/**
 * kind chooses what get() builds and how delegate is cast. A delegate of the wrong type fails with
 * ClassCastException.
 */
internal class ProvidedService(
    private val kind: Int,
    private val delegate: Any,
) : io.reactivex.rxjava3.functions.Consumer<Effect>,
    C0_2<s_2>,
    dagger.internal.Factory<Any> {
    /**
     * The cast only checks the delegate type; the result is always false.
     */
    override fun a(): Boolean {
        delegate as D0_2<*>
        return false
    }

    override fun b(start: s_2, end: s_2, velocity: s_2): Long =
        (delegate as D0_2<s_2>).b(start, end, velocity)

    override fun d(time: Long, start: s_2, end: s_2, velocity: s_2): s_2 =
        (delegate as D0_2<s_2>).d(time, start, end, velocity)

    override fun e(start: s_2, end: s_2, velocity: s_2): s_2 =
        (delegate as D0_2<s_2>).e(start, end, velocity)

    override fun g(time: Long, start: s_2, end: s_2, velocity: s_2): s_2 =
        (delegate as D0_2<s_2>).g(time, start, end, velocity)

    /**
     * Each call builds a new instance.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            ChatFrameworkImpl(
                (delegate as SdkComponent.ClockProvider<*>).get() as ActivityTracker,
                ChatWrapper(),
            )
        }
        // kind 1 builds environment preferences from the delegate's Context.
        1 -> EnvironmentPreferences((delegate as dagger.internal.Provider<*>).get() as Context)
        else -> {
            val application = (delegate as javax.inject.Provider<*>).get() as Application
            val currentActivityProvider = ActivityTracker()
            // Registers the new tracker's callbacks on the application, so every call adds one
            // more registration.
            application.registerActivityLifecycleCallbacks(
                currentActivityProvider.ActivityLifecycleCallbacks(),
            )
            currentActivityProvider
        }
    }

    /**
     * The effect value is ignored; it only records the rate-app analytics event.
     */
    override fun accept(it: Effect) {
        (delegate as DashboardPresenter).analytics.trackEvent(AnalyticsEvent.RateAppDialogEvent())
    }

    /**
     * Uses Aa.f_2 when a vector is given, otherwise F.f_2.
     */
    constructor(primary: Float, secondary: Float, vector: s_2?) : this(
        5,
        D0_2<s_2>(
            if (vector != null) Aa.f_2(primary, secondary, vector) else F.f_2(primary, secondary),
        ),
    )
}
