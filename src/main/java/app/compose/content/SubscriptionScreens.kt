/*
 * Builds the main screen's sheets from an event and trigger pair. SubscriptionSheet tests the
 * event against three event types in turn, shows the matching sheet and passes the trigger on. It
 * then installs a back handler driven by the view state. OrderItemRow draws the sheet for the
 * update event, with a semibold title above a plain message.
 */
@file:JvmName("SubscriptionScreens")

package app.compose.content

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.action.Action
import app.compose.bottomsheet.TriggeredSheet
import app.compose.sheet.BasicModalBottomSheet
import app.ui.compose.EventTriggerPair
import app.dashboard.SubscriptionPickerSheet
import app.events2.NavigateToPromoCoreInfoEvent
import app.mvi.Event
import app.update2.UpdateState.FlexibleUpdateStartedContent
import app.ui.theme.contentPadding
import presentation.main.NavigateToPrimarySubscriptionPickerEvent
import presentation.main.ShowAppUpdateInProgressEvent
import presentation.main.ViewState

/**
 * Shows the sheet that belongs to the current one-off event and handles back navigation.
 */
@Composable
fun SubscriptionSheet(
    viewState: ViewState?,
    viewEvent: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onOrderNewSubscriptionClick: (Action) -> Unit,
) {
    // Each of the three checks below runs on its own; with a null pair none of them runs and only
    // the back handler is set up.
    if (viewEvent != null) {
        val event = viewEvent.event
        if (event is NavigateToPrimarySubscriptionPickerEvent) {
            // The picker gets zero padding on all four sides, and the event's own selection
            // callback is passed through unchanged.
            val noPadding = 0.dp
            SubscriptionPickerSheet(
                PaddingValues(noPadding, noPadding, noPadding, noPadding),
                event.subscriptions,
                viewEvent.trigger,
                event.onSubscriptionSelected,
                onOrderNewSubscriptionClick,
            )
        }
    }
    if (viewEvent != null) {
        val event = viewEvent.event
        if (event is NavigateToPromoCoreInfoEvent) {
            // A new pair is built with the same trigger, so the sheet is handed the event already
            // narrowed to NavigateToPromoCoreInfoEvent.
            val infoEvent = EventTriggerPair(viewEvent.trigger, event)
            val noPadding = 0.dp
            BasicModalBottomSheet(
                infoEvent,
                PaddingValues(noPadding, noPadding, noPadding, noPadding),
                null,
            ) {
                // The message is read from the rebuilt pair, which holds the same event object as
                // viewEvent.
                val message = infoEvent.event.message
                Text(
                    message,
                    Modifier.padding(contentPadding()),
                    color = colorResource(2131099773),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
    if (viewEvent != null) {
        val event = viewEvent.event
        if (event is ShowAppUpdateInProgressEvent) {
            // Only the event's info content and the trigger reach the row; nothing else from the
            // event is used here.
            OrderItemRow(event.infoContentData, viewEvent.trigger)
        }
    }
    // Remembered with the callback as its key, so the wrapper lambda is rebuilt only when a
    // different callback is passed in.
    val onBackClick = remember(onNavigateBackClick) { { onNavigateBackClick() } }
    // Only while the state holds a sheet open; otherwise back leaves the main screen.
    BackHandler(enabled = viewState?.isBottomSheetVisible == true, onBack = onBackClick)
}

/**
 * Shows the title and the message of [infoContentData] in a sheet opened by [trigger].
 */
@Composable
fun OrderItemRow(
    infoContentData: FlexibleUpdateStartedContent,
    trigger: Int,
) {
    TriggeredSheet(trigger) {
        Column {
            // Title and message read the same style; the title differs only by its weight.
            Text(
                infoContentData.title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(infoContentData.message, style = MaterialTheme.typography.labelMedium)
        }
    }
}
