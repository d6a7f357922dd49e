/*
 * Renders a screen that shows one recurring subscription's details and actions, driven entirely by
 * the state object and click callbacks passed into showStateTransition. A
 * CancelPricePlanSuccessContent state swaps the whole screen for PaymentSuccessScreen. Any other
 * state gets a Scaffold: showAnimatedState puts the action menu in the top bar, error messages
 * become snackbars, and showAnimatedContent animates the body between an empty box, a loading
 * screen and the details panel. showDetailsPanel stacks a scrollable information column above the
 * buttons and pending-change card built by showDetailsSections. Click callbacks are passed down
 * unchanged, and the only local state is the menu's expanded flag and the scroll position.
 */
package app.ui.compose3

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.subscription.ToolbarState as Event
import app.subscription.ContentState
import app.subscription.CancelPricePlanSuccessContent
import app.subscription.ManageSubscriptionAction as EmptyContent
import app.subscription.SuspendSummaryState as LoadingContent
import app.subscription.model.ManageRecurringSubscriptionContent
import app.subscription.model.PendingChange
import app.subscription.model.SubscriptionAction
import app.subscription.model.SubscriptionStatus
import app.ui.buttons.ButtonContainer
import app.ui.compose.Toolbar as AppTopBar
import app.ui.compose.LoadingProgress as LoadingScreen
import app.ui.compose.NavigationKind as NavigationType
import app.ui.compose.ProgressDialog
import app.ui.compose.EventTriggerPair as UiEvent
import app.ui.compose.rememberTopBarScrollBehavior
import app.ui.theme.screenPaddingValues
import app.mvi.Event as Message
import app.mvi.ErrorEvent as SnackbarMessage
import app.topup.ui.PaymentSuccessScreen
import app.ui.snackbar.ErrorSnackbar
import app.ui.resources.fontSizeResource
import app.ui.theme.buttonSpacing
import app.ui.theme.cardPadding
import app.ui.theme.iconSpacing
import app.ui.theme.listSpacing
import app.ui.theme.sectionSpacing
import app.ui.theme.textSpacing

/**
 * Draws a divider above a padded button that shows title and calls onBack when pressed, so despite
 * its name it serves as the generic bottom action button for showDetailsSections.
 */
@Composable
fun showTitleBar(title: String, onBack: () -> Unit) {
    Surface {
        HorizontalDivider()
        Box(
            modifier = Modifier.padding(
                screenPaddingValues(top = dimensionResource(2131166017), bottom = dimensionResource(2131166017))
            )
        ) {
            ButtonContainer {
                Button(onClick = onBack) {
                    Text(text = title)
                }
            }
        }
    }
}

@Composable
fun showDetailsPanel(
    content: ManageRecurringSubscriptionContent,
    onActivate: () -> Unit,
    onRenew: () -> Unit,
    onChangePricePlan: () -> Unit,
    onCancelPricePlanChange: () -> Unit
) {
    // Remembered across recompositions so the scroll position survives updates of the same
    // content.
    val scrollState = rememberScrollState()
    // The outer column fills the available height; giving the inner column weight 1 makes it take
    // whatever space the bottom sections leave and scroll inside it, which keeps those sections
    // pinned below the scrolling area.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween) {
        Column(
            modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(screenPaddingValues()),
            verticalArrangement = Arrangement.spacedBy(sectionSpacing())
        ) {
            Text(content.pricePlanName, style = MaterialTheme.typography.headlineMedium)
            showStatusLine(content.statusLabel, content.status)
            showTextCard(content.statusAdditionalInfo)
            showKeyValueList(content.dates)
            content.benefits.let { BenefitsList(it) }
            Spacer(modifier = Modifier.weight(1f))
            content.mgmInfo?.let { showIconLabel(it) }
        }
        // Passed in the order this callee declares, which differs from this function's own
        // parameter order, so a swap here would wire the wrong button to the wrong action.
        showDetailsSections(content, onActivate, onChangePricePlan, onRenew, onCancelPricePlanChange)
    }
}

/**
 * Builds one line of text: the given label, a space, then status.name coloured by the subtype of
 * status. For text "Status:" the result is "Status: " followed by the name in the colour chosen
 * for that subtype.
 */
@Composable
fun showStatusLine(text: String, status: SubscriptionStatus) {
    val statusLabel = buildAnnotatedString {
        append(text)
        append(" ")
        // The when is an expression over the status subtypes, so adding a subtype without a branch
        // stops compilation instead of falling back to a default colour.
        val statusColor = when (status) {
            is SubscriptionStatus.ActiveStatus -> 2131100463
            is SubscriptionStatus.SuspendedStatus -> 2131100464
            is SubscriptionStatus.InactiveStatus -> 2131100465
        }
        withStyle(SpanStyle(color = colorResource(statusColor))) {
            append(status.name)
        }
    }
    Text(statusLabel, style = MaterialTheme.typography.bodyLarge)
}

/**
 * Emits nothing when text is null, so callers can pass an optional field without checking it
 * first.
 */
@Composable
fun showTextCard(text: String?) {
    if (text != null) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.extraSmall,
            colors = CardDefaults.cardColors(containerColor = colorResource(2131099771))
        ) {
            Box(modifier = Modifier.padding(horizontal = cardPadding(), vertical = textSpacing())) {
                Text(text, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
fun showIconLabel(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(iconSpacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(2131230949), contentDescription = null, tint = Color.Unspecified)
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Each pair becomes one row, with the first value at the left edge and the second at the right,
 * because of SpaceBetween. An empty list yields an empty column that still takes part in the
 * parent's spacing.
 */
@Composable
fun showKeyValueList(list: List<Pair<String, String>>) {
    Column(verticalArrangement = Arrangement.spacedBy(listSpacing())) {
        list.forEach { pair ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(pair.first, color = colorResource(2131099773), style = MaterialTheme.typography.bodySmall)
                Text(pair.second, color = colorResource(2131099773), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Shows a pending change as a tinted block with an icon, a bold title and a message; a minimum
 * height keeps the block's size steady.
 */
@Composable
fun showItemRow(pendingChange: PendingChange, onCancel: () -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth(), color = colorResource(2131099771)) {
        Column(
            modifier = Modifier.padding(screenPaddingValues()).defaultMinSize(minHeight = 186.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(sectionSpacing()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painterResource(2131230964), contentDescription = null, tint = Color.Unspecified)
                Text(
                    pendingChange.title,
                    fontSize = fontSizeResource(2131166037),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
            Spacer(modifier = Modifier.height(textSpacing()))
            Text(pendingChange.message, style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(buttonSpacing()))
            // The button that calls onCancel exists only when the change reports it can be
            // cancelled; otherwise the block is read-only.
            if (pendingChange.canCancel) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ButtonContainer {
                        IconButton(onClick = onCancel) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun showActionMenu(action: SubscriptionAction, onClick: () -> Unit) {
    // The expanded flag is local to this call site and starts closed each time the composable
    // enters composition.
    val openDialog = remember { mutableStateOf(false) }
    IconButton(onClick = { openDialog.value = true }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
    DropdownMenu(expanded = openDialog.value, onDismissRequest = { openDialog.value = false }) {
        DropdownMenuItem(
            text = { Text(action.name) },
            onClick = {
                onClick()
                openDialog.value = false
            }
        )
    }
}

/**
 * Only a ContentState shows a menu in the top bar; other states fade it out.
 */
@Composable
fun showAnimatedState(state: Event, onSuspend: () -> Unit, onActivate: () -> Unit, onRenew: () -> Unit) {
    AnimatedVisibility(visible = state is ContentState, enter = fadeIn(), exit = fadeOut()) {
        // The repeated check is needed for the smart cast, and it also means that while the menu
        // fades out after the state leaves ContentState, nothing is drawn inside it.
        if (state is ContentState) {
            val action = state.contentData.action
            // Maps the action to its callback. For example, a SuspendAction opens a menu whose
            // single item calls onSuspend.
            val onClick = when (action) {
                is SubscriptionAction.SuspendAction -> onSuspend
                is SubscriptionAction.ActivateAction -> onActivate
                is SubscriptionAction.RenewAction -> onRenew
            }
            showActionMenu(action, onClick)
        }
    }
}

@Composable
fun showAnimatedContent(
    transition: Transition<Event>,
    paddings: PaddingValues,
    onActivate: () -> Unit,
    onRenew: () -> Unit,
    onChangePricePlan: () -> Unit,
    onCancelPricePlanChange: () -> Unit
) {
    // Keyed by runtime class, so a new state of the same class updates in place, while a switch to
    // another class (for example into ContentState.PostContentLoading) cross-fades.
    transition.AnimatedContent(
        modifier = Modifier.fillMaxSize().padding(paddings),
        contentKey = { it::class }
    ) { animatedState ->
        when (animatedState) {
            is EmptyContent, is CancelPricePlanSuccessContent -> Box(modifier = Modifier.fillMaxSize())
            is LoadingContent -> LoadingScreen()
            is ContentState -> {
                showDetailsPanel(
                    animatedState.contentData,
                    onActivate,
                    onRenew,
                    onChangePricePlan,
                    onCancelPricePlanChange
                )
                // The dialog is only composed for PostContentLoading; moving to another
                // ContentState removes it without changing the content key if the class stays the
                // same.
                if (animatedState is ContentState.PostContentLoading) {
                    ProgressDialog(visible = true)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showStateTransition(
    state: Event,
    snackbarEvent: UiEvent<Message>?,
    onNavigateBackClick: () -> Unit,
    onSuspendClick: () -> Unit,
    onActivateClick: () -> Unit,
    onRenewClick: () -> Unit,
    onChangePricePlanClick: () -> Unit,
    onCancelPricePlanChangeClick: () -> Unit
) {
    // The success state is handled before the transition is created, so the transition in the else
    // branch only ever targets the other states.
    when (state) {
        is CancelPricePlanSuccessContent -> {
            PaymentSuccessScreen(state.cancelSuccess, onNavigateBackClick)
        }
        else -> {
            // Created inside the else branch, so leaving for the success screen discards the
            // transition; coming back starts a fresh one with no animation from the previous
            // state.
            val transition = updateTransition(targetState = state, label = "StateTransition")
            // The same scroll behaviour feeds the Scaffold's nested scroll and the top bar, so
            // scrolling the body can collapse or lift the bar.
            val scrollBehavior = rememberTopBarScrollBehavior()
            Scaffold(
                modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = {
                    AppTopBar(
                        stringResource(2131952136),
                        NavigationType.Close,
                        onNavigateBackClick,
                        { showAnimatedState(state, onSuspendClick, onActivateClick, onRenewClick) },
                        scrollBehavior
                    )
                },
                snackbarHost = {
                    if (snackbarEvent != null) {
                        val message = snackbarEvent.event
                        // Only error messages produce a snackbar; any other message type in the
                        // event is ignored. The event is rebuilt with the same trigger but the
                        // narrowed message type that ErrorSnackbar expects.
                        if (message is SnackbarMessage) {
                            ErrorSnackbar(UiEvent(snackbarEvent.trigger, message))
                        }
                    }
                },
                content = { paddings ->
                    showAnimatedContent(
                        transition,
                        paddings,
                        onActivateClick,
                        onRenewClick,
                        onChangePricePlanClick,
                        onCancelPricePlanChangeClick
                    )
                }
            )
        }
    }
    // Registered after the when, so system back calls onNavigateBackClick on both the success
    // screen and the scaffold.
    BackHandler { onNavigateBackClick() }
}

/**
 * Stacks up to three animated pieces in order: the price plan change button, the activate or renew
 * button, and the pending-change card; each piece appears or disappears independently.
 */
@Composable
fun showDetailsSections(
    content: ManageRecurringSubscriptionContent,
    onActivate: () -> Unit,
    onChangePricePlan: () -> Unit,
    onRenew: () -> Unit,
    onCancelPricePlanChange: () -> Unit
) {
    // Copied to a local so the null check can smart-cast; during the exit animation the value is
    // already null and the let draws nothing.
    val pricePlanChangeAction = content.pricePlanChangeAction
    AnimatedVisibility(visible = pricePlanChangeAction != null) {
        pricePlanChangeAction?.let { action ->
            showTitleBar(action.name, onChangePricePlan)
        }
    }
    val action = content.action
    // Only activation and renewal are offered as a bottom button; suspension lives in the top bar menu.
    AnimatedVisibility(
        visible = action is SubscriptionAction.ActivateAction || action is SubscriptionAction.RenewAction
    ) {
        // The action is read again because the smart cast from the visibility condition does not
        // carry into the lambda; for a SuspendAction the else branch leaves the area empty.
        when (val currentAction = content.action) {
            is SubscriptionAction.ActivateAction -> showTitleBar(currentAction.name, onActivate)
            is SubscriptionAction.RenewAction -> showTitleBar(currentAction.name, onRenew)
            else -> {}
        }
    }
    // When the pending change becomes null, the card fades out with empty content, because the let
    // no longer runs.
    val pendingChange = content.pendingChange
    AnimatedVisibility(visible = pendingChange != null) {
        pendingChange?.let {
            showItemRow(it, onCancelPricePlanChange)
        }
    }
}
