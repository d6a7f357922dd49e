package com.soltevio.ui.elmelin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import elmelin.LoadContentWish
import elmelin.ShowState
import elmelin.SummaryAction
import app.elmelin.ElmeLinScreen
import app.ui.compose.EventTriggerPair
import app.mvi.NavigateToTopUpCheckoutEvent

class ElmelinContent(
    private val presenterState: State<ShowState?>,
    private val activity: ElmelinSummaryActivity,
    private val uiState: State<EventTriggerPair<*>?>
) {
    @Composable
    operator fun invoke() {
        // Nothing renders until the presenter has emitted a first state.
        presenterState.value?.let {

            ElmeLinScreen(
                it,
                uiState.value,
                { activity.intentRelay.accept(LoadContentWish) },
                { activity.actionRelay.accept(SummaryAction) },
                { selected -> activity.dismissRelay.value.accept(selected) },
                { activity.finish() },
                { selected -> activity.amountRelay.value.accept(selected) }
            )
        }

        uiState.value?.apply {
            // Only checkout navigation is handled here. Other events are passed to ElmeLinScreen
            // above.
            when (event) {
                is NavigateToTopUpCheckoutEvent -> {
                    activity.navigator.openTopUpCheckout((event as NavigateToTopUpCheckoutEvent).context)
                }
            }
        }
    }
}
