/*
 * Draws a dashboard screen whose body, toolbar and bottom button all depend on one ScreenState:
 * idle shows nothing, loading shows a progress indicator, and content shows a list of sections.
 * MgmDashboardScreen2 is the entry point and hands each callback to the part that uses it. TopBar
 * gets the subscription picker and overflow-menu callbacks, DashboardStateContent gets the two
 * action callbacks for the list, and BottomButton gets the invite callback. One remembered
 * collapsing-toolbar state is shared by the scaffold and TopBar, which expands it and reads its
 * progress to fade its contents. Error events arrive apart from the state and appear as a dialog.
 */
package app.ui.discount

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.content.DashboardBackground
import app.mgm.dashboard.MgmDashboardContent
import app.mgm3.ContentState
import app.mgm3.IdleState
import app.mgm3.LoadingState
import app.mgm3.ScreenState
import app.mvi.ErrorEvent
import app.mvi.Event
import app.action.Action
import app.ui.compose.BottomButtonAnimatedVisibility
import app.ui.compose.BasicCollapsingToolbarScaffold
import app.ui.compose.DrawerTopStartText
import app.ui.compose.EventTriggerPair
import app.ui.compose.LoadingProgress
import app.ui.compose.MessageDialog
import app.ui.compose.TextButtonWithDefaultPadding
import app.ui.effects.progressAlpha
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import app.ui.theme.bottomSpacing
import app.ui.theme.horizontalPadding
import app.ui.theme.verticalPadding
import app.ui.toolbar.toolbarProgress
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
private fun BottomButton(
    state: ScreenState,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        BottomButtonAnimatedVisibility(visible = state is ContentState) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding(), vertical = verticalPadding()),
                contentAlignment = Alignment.BottomCenter
            ) {
                TextButtonWithDefaultPadding(
                    text = if (state is ContentState) state.contentData.inviteMembersAction else "",
                    modifier = Modifier.fillMaxWidth(),
                    icon = Icons.AutoMirrored.Filled.ArrowForward,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
fun BottomButtonSpacer() {
    // Empty height of twice bottomSpacing(); with a spacing of 16dp this reserves 32dp.
    Spacer(Modifier.height(bottomSpacing() * 2))
}

@Composable
fun MgmDashboardScreen2(
    state: ScreenState,
    events: EventTriggerPair<Event>?,
    onCrewClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
    showPrimarySubscriptionPickerClick: () -> Unit,
    onNavigateToInviteCrewMemberClick: () -> Unit,
    onNavigateByDiscountActionClick: (Action) -> Unit,
    onNavigateByActionClick: (Action) -> Unit,
) {
    // Remembered once and passed to both the scaffold and TopBar, so the collapse position
    // survives recomposition and both read the same progress.
    val scaffoldState = rememberCollapsingToolbarScaffoldState()

    // Children are drawn in order, so the background sits at the back, the scaffold above it and
    // the bottom button on top.
    Box {
        DashboardBackground()

        BasicCollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = scaffoldState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = {
                TopBar(
                    state = state,
                    scaffoldState = scaffoldState,
                    onCrewClick = onCrewClick,
                    onHowItWorksClick = onHowItWorksClick,
                    showPrimarySubscriptionPickerClick = showPrimarySubscriptionPickerClick
                )
            }
        ) {
            DashboardStateContent(state, onNavigateByDiscountActionClick, onNavigateByActionClick)
        }

        BottomButton(state, onNavigateToInviteCrewMemberClick)
    }

    // Hosts only the error dialog; when events is null or holds a non-error event this box stays
    // empty.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        if (events != null) {
            val event = events.event
            // Only error events are shown here, re-wrapped with their original trigger.
            if (event is ErrorEvent) {
                // A blank title such as "  " becomes null, so the dialog gets no title rather than
                // an empty one; PaddingValues() adds no extra padding.
                MessageDialog(EventTriggerPair(events.trigger, event), PaddingValues(), event.error.title.ifBlank { null }) {
                    Text(event.error.message)
                }
            }
        }
    }
}

@Composable
private fun OverflowMenu(
    content: MgmDashboardContent,
    onCrewClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
) {
    // Open state is kept per menu instance; the icon toggles it, and both dismissal and item
    // clicks close the menu.
    var expanded by remember { mutableStateOf(false) }
    val toggle = { expanded = !expanded }
    IconButton(
        onClick = toggle,
        modifier = Modifier.testTag("menu_icon"),
    ) {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
    ) {
        DropdownMenuItem(
            text = { Text(content.yourCrewListAction) },
            onClick = {
                expanded = false
                onCrewClick()
            },
        )
        DropdownMenuItem(
            text = { Text(content.howItWorksAction) },
            onClick = {
                expanded = false
                onHowItWorksClick()
            },
        )
    }
}

@Composable
private fun CollapsingToolbarScope.TopBar(
    state: ScreenState,
    scaffoldState: CollapsingToolbarScaffoldState,
    onCrewClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
    showPrimarySubscriptionPickerClick: () -> Unit,
) {
    // Emitted for every state, so the toolbar keeps at least this height while idle or loading.
    Box(Modifier.height(horizontalPadding()))

    if (state is ContentState) {
        // Expands the toolbar once content is shown.
        LaunchedEffect(true) {
            // The constant key makes this run once each time the ContentState branch enters
            // composition, not on every content update; 350 is the expand animation's duration in
            // milliseconds. Leaving ContentState and coming back runs it again.
            scaffoldState.toolbarState.expand(350)
        }

        val content = state.contentData
        Box(
            modifier = Modifier.toolbarProgress(scaffoldState.toolbarState.progress),
            contentAlignment = Alignment.TopEnd,
        ) {
            Column {
                val subscription = content.primarySubscription
                // Text fades with the same progress; the subscription's name and alias are shown,
                // the third text is left empty, and a click opens the primary subscription picker.
                DrawerTopStartText(
                    progressAlpha(scaffoldState.toolbarState.progress),
                    subscription.msisdn.name,
                    subscription.msisdn.alias,
                    "",
                    showPrimarySubscriptionPickerClick,
                )
                Spacer(Modifier.height(horizontalPadding()))
            }
            Box {
                OverflowMenu(
                    content = content,
                    onCrewClick = onCrewClick,
                    onHowItWorksClick = onHowItWorksClick
                )
            }
        }
    }
}

@Composable
private fun DashboardContent(
    content: MgmDashboardContent,
    onNavigateByDiscountActionClick: (Action) -> Unit,
    onNavigateByActionClick: (Action) -> Unit,
) {
    // Only the ongoing message and the header and discount sections are passed on;
    // DiscountListContent turns them into the list's item content, wiring each action to its
    // callback.
    val message = content.messagesSection.ongoingMessage
    val headerSection = content.headerSection
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding()),
        verticalArrangement = Arrangement.spacedBy(horizontalPadding()),
        content = DiscountListContent(message, headerSection, onNavigateByActionClick, content.discountSection, onNavigateByDiscountActionClick),
    )
}

@Composable
private fun DashboardStateContent(
    state: ScreenState,
    onNavigateByDiscountActionClick: (Action) -> Unit,
    onNavigateByActionClick: (Action) -> Unit,
) {
    // The transition follows each new state, and AnimatedContent compares states by their class.
    val transition = updateTransition(state, label = "StateTransition")
    Box {
        // Animates only when the kind of state changes, not on every content update.
        transition.AnimatedContent(contentKey = { it::class }) { animatedState ->
            when (animatedState) {
                is IdleState -> {}
                is LoadingState -> LoadingProgress()
                is ContentState -> DashboardContent(
                    animatedState.contentData,
                    onNavigateByDiscountActionClick,
                    onNavigateByActionClick,
                )
            }
        }
    }
}
