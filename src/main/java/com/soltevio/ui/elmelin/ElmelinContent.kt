/*
 * Renders the summary screen from the latest presenter state and turns each user gesture into a
 * call on the hosting activity, either closing it or pushing a wish or action into one of its
 * relays. It also reacts to a one-off checkout event by asking the activity's navigator to open
 * top-up checkout.
 */
package com.soltevio.ui.elmelin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import elmelin.ChangeExecutionTimeWish
import elmelin.LinkClickedWish
import elmelin.LoadContentWish
import elmelin.ShowState
import elmelin.SummaryAction
import app.elmelin.ElmeLinScreen
import app.ui.compose.EventTriggerPair
import app.mvi.Event
import app.mvi.NavigateToTopUpCheckoutEvent

class ElmelinContent(
    private val presenterState: State<ShowState?>,
    private val activity: ElmelinSummaryActivity,
    private val uiState: State<EventTriggerPair<Event>?>
) {
    @Composable
    operator fun invoke() {
        // Nothing is drawn until the presenter has emitted a first state.
        presenterState.value?.let {

            ElmeLinScreen(
                it,
                uiState.value,
                { activity.finish() },
                { activity.actionRelay.accept(SummaryAction) },
                { selected -> activity.dismissRelay.value.accept(LinkClickedWish(selected)) },
                { activity.intentRelay.accept(LoadContentWish) },
                { selected -> activity.amountRelay.value.accept(ChangeExecutionTimeWish(selected)) }
            )
        }

        uiState.value?.apply {
            // Only checkout navigation is handled here. Other events are passed to ElmeLinScreen
            // above.
            when (event) {
                is NavigateToTopUpCheckoutEvent -> LaunchedEffect(this) {
                    activity.navigator.openTopUpCheckout((event as NavigateToTopUpCheckoutEvent).context)
                }
            }
        }
    }
}
