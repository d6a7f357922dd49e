package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.analytics.AnalyticsEvent
import app.di.AppComponentImpl
import app.inbox.AppInboxDetailsViewModel
import app.inbox.TriggerLegacyRouteAction
import app.ui.Setup2FAScreenResult
import app.viewstate.ActivityTracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

// Each constructor sets up the two fields for one of the implemented callbacks.
class ProviderFactory2 : dagger.internal.Factory<Any>, io.reactivex.rxjava3.functions.Consumer<Setup2FAScreenResult>, OnCompleteListener<Void?> {
    /**
     * No flag records which constructor ran. Calling a callback whose fields were set by another
     * constructor fails its casts with ClassCastException.
     */
    val second: Any?
    val first: Any?

    constructor(tracker: j4.r_2, completionSource: TaskCompletionSource<*>) {
        second = tracker
        first = completionSource
    }

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(callback: G5.h_2) {
        // The Handler is bound to the main looper, so anything posted to it runs on the UI thread.
        second = Handler(Looper.getMainLooper())
        first = callback
    }

    /**
     * Runs whatever the task outcome, dropping the completion source from the tracker's b
     * collection.
     */
    override fun onComplete(task: Task<Void?>) {
        (second as j4.r_2).b.remove(first as TaskCompletionSource<*>)
    }

    /**
     * Each call builds a new instance and resolves both providers again.
     */
    override fun get(): Any {
        val context: Context = (first as AppComponentImpl.ContextProvider).get() as Context
        val activityTracker: ActivityTracker =
            (second as AppComponentImpl.ActivityTrackerProvider).get() as ActivityTracker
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
