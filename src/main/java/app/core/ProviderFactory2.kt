package app.core

import android.content.Context
import app.analytics.AnalyticsEvent
import app.inbox.AppInboxDetailsViewModel
import app.inbox.TriggerLegacyRouteAction
import app.ui.Setup2FAScreenResult
import app.viewstate.ActivityTracker

// The two fields serve one of the implemented callbacks.
class ProviderFactory2 : dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.Consumer<Setup2FAScreenResult> {
    /**
     * No flag records which callback the fields are for. Calling another callback fails its casts
     * with ClassCastException.
     */
    val second: Any?
    val first: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Each call builds a new instance and resolves both providers again.
     */
    override fun get(): Any {
        val context: Context = (first as dagger.internal.Provider<*>).get() as Context
        val activityTracker: ActivityTracker =
            (second as dagger.internal.Provider<*>).get() as ActivityTracker
        return TwoFactorAuthFramework(context, activityTracker)
    }

    /**
     * The result value is not read. Only the action's tracking label is recorded.
     */
    override fun accept(result: Setup2FAScreenResult) {
        val tracker = (first as AppInboxDetailsViewModel).tracker
        val action = (second as TriggerLegacyRouteAction).action
        tracker.track(
            AnalyticsEvent.AppInboxDetailsButtonClickEvent(
                action.trackingLabel()
            )
        )
    }
}
