/*
 * Opens the primary subscription picker. It first records a change-number analytics event, then
 * emits an event-only view state carrying the picker content taken from the current content state.
 */
package profile

import app.analytics.AnalyticsEvent
import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NavigateToSubscriptionPickerEvent
import kotlinx.coroutines.flow.FlowCollector

class ShowPickerLambda(
    private val delegate: ProfileDelegate,
    private val state: ContentState,
) : suspend (FlowCollector<ViewState<Event, Effect>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ViewState<Event, Effect>>) {
        delegate.analytics.trackEvent(AnalyticsEvent.DashboardChangeNumberEvent())
        collector.emit(
            ViewState.Left(
                NavigateToSubscriptionPickerEvent(state.contentData.primarySubscriptionPickerContent),
            ),
        )
    }
}
