package app.core

import app.analytics.AnalyticsEvent
import app.inbox.AppInboxDetailsViewModel
import app.inbox.TriggerLegacyRouteAction
import app.ui.Setup2FAScreenResult

/** ProviderFactory2's inbox-details kind (the Consumer), moved here unchanged; it needs the inbox details screen, still out. */
internal class ProviderFactory2OtherKinds(val first: Any?, val second: Any?) : io.reactivex.rxjava3.functions.Consumer<Setup2FAScreenResult> {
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
