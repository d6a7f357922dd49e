package profile

import app.analytics.AnalyticsEvent
import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.NavigateToSubscriptionPickerEvent
import kotlinx.coroutines.flow.FlowCollector

class ShowPickerLambda(
    private val delegate: ProfileDelegate,
    private val state: ContentState,
) : suspend (FlowCollector<ViewState<ErrorEvent, Effect>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ViewState<ErrorEvent, Effect>>) {
        // Tracked before navigating, so the event is recorded even if emitting fails.
        delegate.analytics.trackEvent(AnalyticsEvent.DashboardChangeNumberEvent())
        collector.emit(
            ViewState.Left(
                NavigateToSubscriptionPickerEvent(state.getContentData().subscriptions),
            ),
        )
    }
}
