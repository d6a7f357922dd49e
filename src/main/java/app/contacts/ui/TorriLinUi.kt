/*
 * Renders a multi-step sharing flow from a TorriLinMarker state. TorriLinScreen picks a toolbar
 * mode from the state and hosts a collapsing toolbar scaffold; its body goes through
 * TorriLinStateRouter to TorriLinStateContent, and the AnimatedTorriLin bottom bar sits beneath
 * it. One updateTransition over the state drives both the body animations and the bar's
 * visibility. The showSearch flag is remembered in TorriLinScreen and shared by the toolbar's
 * search toggle, the collapse effect and the recipient list. One-off events in flags start the
 * contacts permission request or show an error, and Success skips all of this and shows only a
 * dialog.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package app.contacts.ui

import app.R
import app.torrilin.EmptyState
import app.torrilin.TorriLinInitialState
import app.torrilin.TorriLinMarker
import app.torrilin.TorriLinState
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import app.torrilin.Placeholders
import app.torrilin.RequestContactsPermissionEvent
import app.torrilin.Success
import app.permissions.rememberContactsPermissionState
import app.ui.compose.BasicCollapsingToolbar
import app.ui.compose.BasicCollapsingToolbarScaffold
import app.ui.compose.EventTrigger
import app.ui.compose.EventTriggerPair
import app.ui.compose.LoadingProgress
import app.ui.compose.GradientColors.gradientColors
import app.ui.theme.horizontalPadding
import app.ui.theme.spacing
import app.ui.theme.verticalPadding
import app.ui.state.SelectableItem
import app.contact.Contact
import app.mvi.Event
import app.mvi.ErrorEvent
import torrilin.TorriLinSummaryCommon
import torrilin.NextActionState
import torrilin.QuantityItem
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Bottom action bar, shown only for content states; the parameter named it is the current marker,
 * and the summary and next action are pulled from whichever content object that subtype holds.
 */
@Composable
internal fun AnimatedTorriLin(
    transition: Transition<TorriLinMarker>,
    isLoading: Boolean,
    it: TorriLinMarker,
    onStartTorriLinClick: () -> Unit,
    onManageRecurringSubscriptionClick: () -> Unit,
    onElviTiaClick: () -> Unit,
    onShowChooseRecipientClick: () -> Unit,
    onShowSummaryClick: () -> Unit,
    onShareGbClick: () -> Unit,
) {
    // The lambda ignores the transition's own state and reads the captured isLoading and state.
    // The bar is hidden while the summary is loading and for every non-TorriLinState marker.
    transition.AnimatedVisibility(
        visible = { _ -> !isLoading && it is TorriLinState },
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        // This repeats the visibility rule so that state is smart-cast to TorriLinState inside
        // the content lambda.
        if (it is TorriLinState) {
            // The when has no else branch, so as an expression it compiles only while these five
            // branches cover every TorriLinState subtype. The first three read from
            // torriLinContent's per-step content, and the last two read from contentData.
            val (summary, nextActionState) = when (it) {
                is TorriLinState.InfoContent -> it.torriLinContent.infoContent.run {
                    summary to nextActionState
                }
                is TorriLinState.QuantitiesContent -> it.torriLinContent.quantitiesContent.run {
                    summary to nextActionState
                }
                is TorriLinState.ChooseRecipientContent -> it.torriLinContent.chooseRecipientContent.run {
                    summary to nextActionState
                }
                is TorriLinState.SummaryContent -> it.contentData.run {
                    summary to nextActionState
                }
                is TorriLinState.ShareGbLoading -> it.contentData.run {
                    summary to nextActionState
                }
            }
            // The callbacks are passed through unchanged, and TorriLinSummary picks the one to use
            // from nextActionState.
            TorriLinSummary(
                summary = summary,
                nextActionState = nextActionState,
                onStartTorriLinClick = onStartTorriLinClick,
                onManageRecurringSubscriptionClick = onManageRecurringSubscriptionClick,
                onElviTiaClick = onElviTiaClick,
                onShowChooseRecipientClick = onShowChooseRecipientClick,
                onShowSummaryClick = onShowSummaryClick,
                onShareGbClick = onShareGbClick,
            )
        }
    }
}

/**
 * Shows the sender number label and value on the left and one action button on the right, whose
 * click handler is chosen by nextActionState.
 */
@Composable
internal fun TorriLinSummary(
    summary: TorriLinSummaryCommon,
    nextActionState: NextActionState,
    onStartTorriLinClick: () -> Unit,
    onManageRecurringSubscriptionClick: () -> Unit,
    onElviTiaClick: () -> Unit,
    onShowChooseRecipientClick: () -> Unit,
    onShowSummaryClick: () -> Unit,
    onShareGbClick: () -> Unit,
) {
    // Surface places its content in a box, so the Divider is drawn over the top edge of the Row
    // and reads as a border above the bar.
    Surface(
        color = MaterialTheme.colors.surface
    ) {
        Divider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding(), vertical = verticalPadding()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width the action leaves, so SpaceBetween keeps
            // the action at the end even with long numbers.
            Column(modifier = Modifier.weight(1f)) {
                Text(summary.fromPhoneNumberLabel, style = MaterialTheme.typography.caption)
                Spacer(Modifier.height(spacing()))
                Text(
                    summary.fromPhoneNumberValue,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.caption
                )
            }
            // Each active state maps to exactly one callback, for example ChooseRecipient calls
            // onShowChooseRecipientClick and ShareData calls onShareGbClick.
            ActionIconDisplay(
                summary.actionLabel,
                onClick = when (nextActionState) {
                    // Disabled gets a no-op and is also passed as enabled = false below, so a tap
                    // does nothing in two ways.
                    NextActionState.Disabled -> {
                        { }
                    }
                    NextActionState.StartProcess -> onStartTorriLinClick
                    NextActionState.ActivateRecurringSubscription -> onManageRecurringSubscriptionClick
                    NextActionState.ElviTia -> onElviTiaClick
                    NextActionState.ChooseRecipient -> onShowChooseRecipientClick
                    NextActionState.Summary -> onShowSummaryClick
                    NextActionState.ShareData -> onShareGbClick
                },
                enabled = nextActionState != NextActionState.Disabled,
            )
        }
    }
}

/**
 * Renders the body for one content state; SummaryContent and ShareGbLoading share the same invite
 * content, and the loading state adds a progress indicator.
 */
@Composable
internal fun TorriLinStateContent(
    state: TorriLinState,
    onQuantityClick: (SelectableItem<QuantityItem>) -> Unit,
    onInputPhoneNumber: (String) -> Unit,
    onCloseClick: () -> Unit,
    inviteToCrewClick: () -> Unit,
    onShowPrivacyPolicyClick: () -> Unit,
    onPermitContactsClick: () -> Unit,
    onInputSearchNumber: (String) -> Unit,
    onContactClick: (SelectableItem<Contact>) -> Unit,
    showSearch: MutableState<Boolean>,
) {
    when (state) {
        is TorriLinState.InfoContent -> {
            showPage(
                state = state,
            )
        }
        is TorriLinState.QuantitiesContent -> {
            SharingContent(
                contentData = state.torriLinContent.quantitiesContent,
                onQuantityClick = onQuantityClick,
            )
        }
        is TorriLinState.ChooseRecipientContent -> {
            // Arguments are positional, so their order must match ContactsScreen's parameter
            // order.
            ContactsScreen(
                state,
                onInputPhoneNumber,
                onShowPrivacyPolicyClick,
                onPermitContactsClick,
                onInputSearchNumber,
                onContactClick,
                showSearch
            )
        }
        is TorriLinState.SummaryContent -> {
            showInviteContent(
                contentData = state.contentData,
                onCloseClick = onCloseClick,
                inviteToCrewClick = inviteToCrewClick
            )
        }
        is TorriLinState.ShareGbLoading -> {
            showInviteContent(
                contentData = state.contentData,
                onCloseClick = onCloseClick,
                inviteToCrewClick = inviteToCrewClick
            )
            // Drawn after the invite content, so the summary stays in view while the share request
            // runs.
            LoadingProgress(true)
        }
    }
}

/**
 * Fixed 74.dp card in the primary color holding the app logo; the null content description makes
 * the icon decorative for accessibility.
 */
@Composable
internal fun TorriLinLogo() {
    val size = 74.dp
    val elevation = dimensionResource(R.dimen.price_plan_card_elevation)
    val color = colorResource(R.color.colorPrimary)
    Card(
        modifier = Modifier.size(size),
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
        backgroundColor = color,
        elevation = elevation,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
        )
    }
}

/**
 * The caller sets the size through modifier; the icon is tinted with a gradient color over a
 * horizontal gradient background built from gradientColors.
 */
@Composable
internal fun TorriLinImage(modifier: Modifier, painter: Painter) {
    val elevation = dimensionResource(R.dimen.price_plan_card_elevation)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
        elevation = elevation,
    ) {
        Box(
            modifier = Modifier.background(Brush.horizontalGradient(gradientColors)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                tint = colorResource(R.color.gb_sharing_gradient_color_2),
            )
        }
    }
}

/**
 * Draws the toolbar for one of four modes. NoToolbar draws nothing, ToolbarWithIcon shows the
 * simple top bar, and the search and plain collapsing modes share BasicCollapsingToolbar.
 */
@Composable
internal fun CollapsingToolbarScope.TorriLinToolbar(
    state: TorriLinMarker,
    toolbarState: ToolbarState,
    collapsingToolbarState: CollapsingToolbarScaffoldState,
    onNavigateBackClick: () -> Unit,
    showSearch: MutableState<Boolean>,
    onShowHistoryClick: () -> Unit,
) {
    when (toolbarState) {
        ToolbarState.NoToolbar -> {
            //nothing
        }
        ToolbarState.ToolbarWithIcon -> {
            // The back arrow appears only for Placeholders; InfoContent gets the same bar without
            // it.
            showTopBar(
                showBack = state is Placeholders,
                onNavigateBackClick = onNavigateBackClick,
                onShowHistoryClick = onShowHistoryClick,
            )
        }
        ToolbarState.ToolbarWithSearch,
        ToolbarState.CollapsingToolbar -> {
            BasicCollapsingToolbar(
                stringResource(R.string.gb_sharing_toolbar_title),
                collapsingToolbarState,
                onNavigateBackClick = onNavigateBackClick
            ) {
                // Only the search mode adds an action; the plain collapsing mode adds none.
                when (toolbarState) {
                    ToolbarState.ToolbarWithSearch -> {
                        // Flips the shared flag, which also starts the collapse effect in
                        // TorriLinScreen. The icon shows Close while search is open and Search
                        // otherwise.
                        IconButton(onClick = {
                            showSearch.value = !showSearch.value
                        }) {
                            Icon(
                                imageVector = if (showSearch.value) Icons.Filled.Close else Icons.Filled.Search,
                                contentDescription = null
                            )
                        }
                    }
                    ToolbarState.CollapsingToolbar -> {}
                    else -> {
                        throw IllegalStateException("Wrong app bar state")
                    }
                }
            }
        }
    }
    // Any toolbar other than ToolbarWithSearch clears the flag, so leaving the recipient list
    // hides the search. The flag is also read by the collapse effect in TorriLinScreen, which
    // would otherwise keep running on a stale true.
    if (toolbarState != ToolbarState.ToolbarWithSearch) {
        showSearch.value = false
    }
}

/**
 * Entry point of the flow; every user action leaves through a callback, and only showSearch and
 * the scaffold state are kept locally.
 */
@Composable
fun TorriLinScreen(
    state: TorriLinMarker,
    flags: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onStartTorriLinClick: () -> Unit,
    onManageRecurringSubscriptionClick: () -> Unit,
    onElviTiaClick: () -> Unit,
    onQuantityClick: (SelectableItem<QuantityItem>) -> Unit,
    onShowChooseRecipientClick: () -> Unit,
    onInputPhoneNumber: (String) -> Unit,
    onShowSummaryClick: () -> Unit,
    onShareGbClick: () -> Unit,
    inviteToCrewClick: () -> Unit,
    onShowPrivacyPolicyClick: () -> Unit,
    onPermitContactsClick: () -> Unit,
    onAcceptContactPermission: () -> Unit,
    onRejectContactPermission: () -> Unit,
    onInputSearchNumber: (String) -> Unit,
    onContactClick: (SelectableItem<Contact>) -> Unit,
    onShowHistoryClick: () -> Unit,
) {

    // Registered before the Success return, so system back calls onNavigateBackClick in every
    // state, including while the success dialog is shown.
    BackHandler { onNavigateBackClick() }
    // Starts false and survives recomposition, so the search toggle keeps its value across state
    // changes until the toolbar clears it.
    val showSearch = remember {
        mutableStateOf(false)
    }
    // For example, ChooseRecipientContent with ContactsPermitted gets ToolbarWithSearch, while the
    // same state without that permission gets the plain collapsing toolbar, so search is offered
    // only once contacts are permitted.
    val toolbarState = when (state) {
        is TorriLinState.InfoContent,
        is Placeholders -> ToolbarState.ToolbarWithIcon
        is TorriLinState.ChooseRecipientContent -> {
            if (state.contactsState is ContactsPermitted) ToolbarState.ToolbarWithSearch
            else ToolbarState.CollapsingToolbar
        }
        is EmptyState,
        is TorriLinState.QuantitiesContent,
        is TorriLinState.SummaryContent,
        is TorriLinState.ShareGbLoading -> ToolbarState.CollapsingToolbar
        // TorriLinInitialState and Success show no toolbar.
        else -> ToolbarState.NoToolbar
    }
    // Loading means the share request is on its way (ShareGbLoading). It hides the bottom bar, so
    // the share cannot be sent twice, and collapses the toolbar.
    val isLoading = state is TorriLinState.ShareGbLoading
    // Created before the Success return so the transition is composed for every state; the body
    // router and the bottom bar read this one transition, which keeps their animations in step.
    val transition = updateTransition(state, label = "StateTransition")
    // Success replaces the whole screen with a dialog, so the toolbar, body, bottom bar,
    // permission request and error display below are all skipped for it.
    if (state is Success) {
        showDialog(state.contentData, onCloseClick)
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // Remembered inside the Column, which is composed only for non-Success states.
        val collapsingToolbarState = rememberCollapsingToolbarScaffoldState()
        // Collapse the toolbar while loading or while the search is shown
        if (isLoading || showSearch.value) {
            // The constant key means the effect starts each time the condition turns true and is
            // cancelled when it turns false; it only collapses, with 350 passed as the animation
            // duration, and never expands again.
            LaunchedEffect(true) {
                collapsingToolbarState.toolbarState.collapse(350)
            }
        }
        // weight(1f) gives the scaffold all height the bottom bar leaves, so the bar stays pinned
        // at the bottom of the Column.
        BasicCollapsingToolbarScaffold(
            modifier = Modifier.weight(1f),
            state = collapsingToolbarState,
            toolbar = {
                TorriLinToolbar(
                    state = state,
                    toolbarState = toolbarState,
                    collapsingToolbarState = collapsingToolbarState,
                    onNavigateBackClick = onNavigateBackClick,
                    showSearch = showSearch,
                    onShowHistoryClick = onShowHistoryClick,
                )
            },
            body = {
                TorriLinStateRouter(
                    transition,
                    onQuantityClick,
                    onInputPhoneNumber,
                    onCloseClick,
                    inviteToCrewClick,
                    onShowPrivacyPolicyClick,
                    onPermitContactsClick,
                    onInputSearchNumber,
                    onContactClick,
                    showSearch
                )
            }
        )
        // Placed after the scaffold in the Column, so it sits under the body and takes only its
        // own height.
        AnimatedTorriLin(
            transition,
            isLoading,
            state,
            onStartTorriLinClick,
            onManageRecurringSubscriptionClick,
            onElviTiaClick,
            onShowChooseRecipientClick,
            onShowSummaryClick,
            onShareGbClick,
        )
    }
    // The permission result is forwarded as accept or reject, so the state holder decides what
    // follows a grant or a denial.
    val contactsPermission = rememberContactsPermissionState { granted ->
        if (granted) onAcceptContactPermission() else onRejectContactPermission()
    }
    // flags pairs one event with a trigger; the trigger lets the same kind of event fire again.
    flags?.let { pair ->
        if (pair.event is RequestContactsPermissionEvent) {
            // LaunchedEffect restarts only when its key changes, so the system dialog opens once
            // for each new trigger value, judged by EventTrigger's equality, and not on every
            // recomposition.
            LaunchedEffect(EventTrigger(pair.trigger)) {
                contactsPermission.launchPermissionRequest()
            }
        }
        val event = pair.event
        if (event is ErrorEvent) {
            // The error is shown with the same trigger, so a repeated error with a new trigger is
            // shown again.
            ShowError(event.error, pair.trigger, null, null)
        }
    }
}

/**
 * Chooses the body animation from the transition: non-content states crossfade, and content states
 * use AnimatedContent keyed by state class.
 */
@Composable
private fun TorriLinStateRouter(
    transition: Transition<TorriLinMarker>,
    onQuantityClick: (SelectableItem<QuantityItem>) -> Unit,
    onInputPhoneNumber: (String) -> Unit,
    onCloseClick: () -> Unit,
    inviteToCrewClick: () -> Unit,
    onShowPrivacyPolicyClick: () -> Unit,
    onPermitContactsClick: () -> Unit,
    onInputSearchNumber: (String) -> Unit,
    onContactClick: (SelectableItem<Contact>) -> Unit,
    showSearch: MutableState<Boolean>
) {
    // currentState changes only when a transition finishes. For example, going from Placeholders
    // to InfoContent stays in the Crossfade branch, which fades into InfoContent through its
    // TorriLinState case; after that the AnimatedContent branch takes over.
    when (transition.currentState) {
        is TorriLinInitialState,
        is Placeholders,
        is EmptyState -> {
            // Crossfade covers the initial, placeholder and empty states. TorriLinInitialState
            // and Success fall through to an empty branch and render nothing.
            transition.Crossfade { value ->
                when (value) {
                    is Placeholders -> {
                        // Placeholders is also the state that shows the back arrow in the icon
                        // toolbar.
                        showPlaceholders()
                    }
                    is EmptyState -> {
                        EmptyQuantities()
                    }
                    is TorriLinState -> {
                        TorriLinStateContent(
                            value,
                            onQuantityClick,
                            onInputPhoneNumber,
                            onCloseClick,
                            inviteToCrewClick,
                            onShowPrivacyPolicyClick,
                            onPermitContactsClick,
                            onInputSearchNumber,
                            onContactClick,
                            showSearch
                        )
                    }
                    else -> {}
                }
            }
        }
        is TorriLinState.InfoContent,
        is TorriLinState.QuantitiesContent,
        is TorriLinState.ChooseRecipientContent,
        is TorriLinState.ShareGbLoading,
        is TorriLinState.SummaryContent -> {
            // contentKey uses the class, so a new QuantitiesContent with another selection
            // recomposes in place, while QuantitiesContent to ChooseRecipientContent fades.
            transition.AnimatedContent(
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                contentKey = { it::class }
            ) { value ->
                if (value is TorriLinState) {
                    TorriLinStateContent(
                        value,
                        onQuantityClick,
                        onInputPhoneNumber,
                        onCloseClick,
                        inviteToCrewClick,
                        onShowPrivacyPolicyClick,
                        onPermitContactsClick,
                        onInputSearchNumber,
                        onContactClick,
                        showSearch
                    )
                }
            }
        }
        is Success -> {
            //handled above
        }
    }
}
