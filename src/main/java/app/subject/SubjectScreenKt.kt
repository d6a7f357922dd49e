/*
 * Renders the subject suspension screen from a single state value and an optional one-shot event.
 * SubjectScreen chooses between a payment-success view and a Scaffold. The Scaffold's body is
 * animated by TransitionContent over an updateTransition of the state. TransitionContent shows
 * SubjectDetails for content states, and SubjectDetails pins SubjectItem below a scrollable text
 * column. Errors reach the snackbar slot only when the event is an ErrorEvent. The suspend
 * callback passes unchanged from SubjectScreen down to the action card.
 */
@file:JvmName("SubjectScreenKt")

package app.subject

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.contentflow.ContentState
import app.contentflow.LoadingContentState
import app.contentflow.SerialMarker
import app.contentflow.SuccessContentState
import app.ui.snackbar.ErrorSnackbar as ErrorEventHost
import app.ui.theme.screenPaddingValues
import app.mvi.ErrorEvent
import app.mvi.Event
import app.resources.textUnitResource
import app.zalnelin.SuspendRecurringSubscriptionContent
import app.ui.theme.contentSpacing
import app.topup.ui.PaymentSuccessScreen
import app.ui.card.ActionCard
import app.ui.compose.EventTriggerPair
import app.ui.compose.HeaderTitleContent
import app.ui.compose.ProgressDialog
import app.ui.compose.rememberHeaderScrollBehavior

@Composable
fun SubjectItem(
    content: SuspendRecurringSubscriptionContent,
    onSuspendClick: () -> Unit
) {

    // The first argument is passed as null and the click goes to onSuspendClick. The price plan
    // name is drawn as semibold small text, while the label, the msisdn label and the msisdn are
    // passed as plain values.
    ActionCard(
        null,
        onSuspendClick,
        title = content.suspendAction,
        startContentTitle = content.pricePlanLabel,
        startContentRtl = {
            Text(
                text = content.pricePlanName,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
        },
        startContentSubtitle = content.msisdnLabel,
        startContentRtlSubtitle = content.msisdn
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubjectScreen(
    stateFlow: SerialMarker,
    event: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onSuspendSubjectClick: () -> Unit
) {
    // A SuccessContentState replaces the whole Scaffold, so no header, snackbar or transition
    // exists on the success view; every other state goes through the animated branch.
    when (stateFlow) {
        is SuccessContentState -> {
            PaymentSuccessScreen(
                contentData = stateFlow.cancelSuccess,
                onNavigateBackClick = onNavigateBackClick
            )
        }

        else -> {
            // The transition targets the latest state on each recomposition, so TransitionContent
            // can crossfade from the previous state to the new one instead of swapping instantly.
            val transition = updateTransition(stateFlow, label = "StateTransition")
            val scrollBehavior = rememberHeaderScrollBehavior()
            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = {
                    HeaderTitleContent(
                        title = stringResource(2131952195),
                        onNavigateBackClick = onNavigateBackClick,
                        scrollBehavior = scrollBehavior
                    )
                },
                snackbarHost = {
                    event?.let { triggerEvent ->
                        val errorEvent = triggerEvent.event
                        // Events of any other type are ignored here; the pair is rebuilt with the
                        // same trigger so the snackbar host receives it typed as an ErrorEvent.
                        if (errorEvent is ErrorEvent) {
                            ErrorEventHost(
                                EventTriggerPair(triggerEvent.trigger, errorEvent)
                            )
                        }
                    }
                }
            ) { paddings ->
                TransitionContent(
                    transition = transition,
                    paddings = paddings,
                    onSuspendSubjectClick = onSuspendSubjectClick
                )
            }
        }
    }
    // Placed after the when, so system back calls onNavigateBackClick in both branches, including
    // the success view.
    BackHandler { onNavigateBackClick() }
}

@Composable
fun SubjectDetails(
    content: SuspendRecurringSubscriptionContent,
    onSuspendClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling text column only the height left after SubjectItem, so
        // the action card stays at the bottom while long text scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(screenPaddingValues()),
            verticalArrangement = Arrangement.spacedBy(contentSpacing())
        ) {
            Text(
                text = content.header,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = content.message,
                style = MaterialTheme.typography.bodyLarge
            )
            // The explicit fontSize from the dimension resource overrides the size from the
            // headlineSmall style and keeps its other attributes.
            Text(
                text = content.confirmationMessage,
                fontSize = textUnitResource(2131166037),
                style = MaterialTheme.typography.headlineSmall
            )
        }
        SubjectItem(content, onSuspendClick)
    }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun TransitionContent(
    transition: Transition<SerialMarker>,
    paddings: PaddingValues,
    onSuspendSubjectClick: () -> Unit,
) {
    // Keyed by state class so the crossfade only runs when the kind of state changes
    val contentKey = remember { StateClassNameSelector() }
    // For example, going from LoadingContentState to a ContentState subclass fades because the
    // simple names differ. A nested class such as PostContentLoading has its own simple name, so
    // entering it also fades.
    transition.Crossfade(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddings),
        contentKey = contentKey
    ) { state ->
        when (state) {
            is LoadingContentState, is SuccessContentState -> {
                // Loading and success both draw an empty full-size Box, so the crossfade fades the
                // details in from blank space and out to it.
                Box(Modifier.fillMaxSize())
            }

            is ContentState -> {
                // State types that match none of these branches draw nothing, since the when is
                // used as a statement.
                SubjectDetails(
                    content = state.contentData,
                    onSuspendClick = onSuspendSubjectClick
                )
                // During PostContentLoading the details stay drawn beneath the progress dialog
                // rather than being replaced by the blank loading box.
                if (state is ContentState.PostContentLoading) {
                    ProgressDialog(true)
                }
            }
        }
    }
}
