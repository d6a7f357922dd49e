/*
 * Renders a Compose screen that turns an automatic refill on or off and shows balance details.
 * TaltaZoScaffold turns the incoming state into a Transition and hands it to PaddedTaltaZoContent,
 * which draws content only for the Loaded state, through BalanceContent.TaltaZoDetails,
 * TaltaZoPanel and TaltaZoSection. The toggle callback is passed down through every layer
 * unchanged. A single UiEvent trigger carries either a snackbar message or a turn-off
 * confirmation, and the confirmation opens TaltaZoTurnOffDialog, whose confirm button calls
 * onConfirmTurnOffTaltaZoClick.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.animation.ExperimentalAnimationApi::class)

package app.taltazo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import balance2.BalanceTaltaZoSection
import balance2.BalanceContent
import balance2.TopUpBalanceSection
import billing.BalanceItem
import components.AppTopBar
import components.PrimaryButton
import components.UiEvent
import components.rememberAppBarScrollBehavior
import app.ui.buttons.ButtonContainer
import messages.SnackbarMessage
import messages.UiMessage
import refill.AutoRefill
import app.home.section.TaltaZoStatus
import screen.AutoRefillMessage
import app.taltazo.balance.BalanceState as AutoRefillScreenState
import snackbar.MessageSnackbar
import app.ui.theme.listSpacing
import app.ui.theme.outlineBorder
import app.ui.theme.sectionSpacing
import uikit.rememberScreenScrollState
import app.ui.theme.screenPadding
import uikit.screenScroll
import uikit.stringRes

@Composable
fun TaltaZoSection(
    section: AutoRefill,
    taltaZoAction: String,
    onTaltaZoCheckedChanged: (Boolean) -> Unit,
) {
    // True only when the status is Active, the change is not pending and the section is enabled;
    // for example, Active but pending gives false, so the switch row is shown instead of the
    // active card.
    val contentState =
        section.state == TaltaZoStatus.Active && !section.isPending && section.isEnabled
    // The branch is chosen from the lambda's state, not contentState, so the outgoing card keeps
    // its own layout while the animation runs.
    AnimatedContent(targetState = contentState, label = "AnimatedContent") { state ->
        val modifier = Modifier.clickable(enabled = section.isEnabled) {
            onTaltaZoCheckedChanged(section.state != TaltaZoStatus.Active)
        }
        if (state) {
            Card(
                modifier = modifier,
                colors = CardDefaults.cardColors(containerColor = colorResource(2131099789)),
                border = outlineBorder(1, colorResource(2131099790)),
            ) {
                Text(text = stringRes(R.string.auto_transactions_refill_active))
            }
        } else {
            Card(modifier = modifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1 gives the label all the remaining width, which pushes the switch to
                    // the end of the row.
                    Text(text = taltaZoAction, modifier = Modifier.weight(1f))
                    // The switch reports its own new checked value to the same callback that the
                    // card click uses.
                    Switch(
                        checked = section.state == TaltaZoStatus.Active,
                        onCheckedChange = onTaltaZoCheckedChanged,
                    )
                }
            }
        }
    }
}

@Composable
fun TaltaZoScaffold(
    state: AutoRefillScreenState,
    trigger: UiEvent<UiMessage>?,
    onNavigateBackClick: () -> Unit,
    onTopUpBalanceClick: () -> Unit,
    onTaltaZoCheckedChanged: (Boolean) -> Unit,
    onConfirmTurnOffTaltaZoClick: () -> Unit,
) {
    // Every new state value starts the transition; the Crossfade below decides by state class
    // whether anything visibly fades.
    val transition = updateTransition(targetState = state, label = "StateTransition")
    // The same scroll behavior goes to the top bar and to the nestedScroll modifier, so the bar
    // reacts to scrolling of the content.
    val scrollBehavior = rememberAppBarScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AppTopBar(
                stringRes(2131951665),
                onBackClick = onNavigateBackClick,
                scrollBehavior = scrollBehavior,
            )
        },
        snackbarHost = {
            if (trigger != null) {
                // Only a SnackbarMessage reaches the snackbar; it is rewrapped in a new UiEvent
                // with the same trigger id so the snackbar gets the narrowed event type.
                val event = trigger.event
                if (event is SnackbarMessage) {
                    MessageSnackbar(UiEvent(trigger.trigger, event), null, null)
                }
            }
        },
    ) { paddings ->
        PaddedTaltaZoContent(
            transition = transition,
            paddings = paddings,
            onTopUpBalanceClick = onTopUpBalanceClick,
            onTaltaZoCheckedChanged = onTaltaZoCheckedChanged,
        )
    }

    // Drawn after the Scaffold so the dialog sits above the screen; events of any other type are
    // ignored here.
    if (trigger != null) {
        val confirmation = trigger.event
        if (confirmation is AutoRefillMessage.ConfirmTurnOff) {
            TaltaZoTurnOffDialog(
                trigger = UiEvent(trigger.trigger, confirmation),
                onConfirmTurnOffTaltaZoClick = onConfirmTurnOffTaltaZoClick,
            )
        }
    }

    // Makes the system back gesture behave the same as the top bar's back button.
    BackHandler { onNavigateBackClick() }
}

@Composable
fun PaddedTaltaZoContent(
    transition: Transition<AutoRefillScreenState>,
    paddings: PaddingValues,
    onTopUpBalanceClick: () -> Unit,
    onTaltaZoCheckedChanged: (Boolean) -> Unit,
) {
    // Keying on the class means a Loaded state replaced by another Loaded state updates in place
    // without a crossfade; only a change of state subclass fades. States other than Loaded draw
    // nothing.
    transition.Crossfade(
        modifier = Modifier.fillMaxSize().padding(paddings),
        contentKey = { it::class },
    ) { state ->
        if (state is AutoRefillScreenState.Loaded) {
            state.content.TaltaZoDetails(
                onTopUpBalanceClick = onTopUpBalanceClick,
                onTaltaZoCheckedChanged = onTaltaZoCheckedChanged,
            )
        }
    }
}

@Composable
fun TaltaZoTurnOffDialog(
    trigger: UiEvent<AutoRefillMessage.ConfirmTurnOff>,
    onConfirmTurnOffTaltaZoClick: () -> Unit,
) {
    val confirmation = trigger.event
    if (confirmation is AutoRefillMessage.ConfirmTurnOff) {
        // Keyed on the event id so that every new confirmation shows the dialog again.
        var shouldShowDialog by remember(trigger.trigger) { mutableStateOf(true) }

        // Every way of closing the dialog clears the flag locally, and it is set to true again
        // only when a trigger with a new id arrives.
        if (shouldShowDialog) {
            // The confirm button hides the dialog first and then calls the callback, so the dialog
            // stays closed whatever that callback does.
            AlertDialog(
                onDismissRequest = {
                    shouldShowDialog = false
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            shouldShowDialog = false
                            onConfirmTurnOffTaltaZoClick()
                        },
                    ) {
                        Text(text = stringRes(R.string.auto_transactions_refill_cancel_action))
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            shouldShowDialog = false
                        },
                    ) {
                        Text(text = stringRes(R.string.back))
                    }
                },
                title = {
                    Text(text = stringRes(R.string.auto_transactions_refill_cancel_title))
                },
                text = {
                    Text(text = stringRes(R.string.auto_transactions_refill_cancel_message))
                },
            )
        }
    }
}

@Composable
fun PaymentDetailsList(
    balances: List<BalanceItem>,
) {
    // An empty list gives an empty Column; otherwise rows are separated by listSpacing.
    Column(verticalArrangement = Arrangement.spacedBy(listSpacing())) {
        // Each item is one full-width row, with its label at the start and its bold value at the
        // end, both aligned to the row's bottom.
        balances.forEach { balance ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(text = balance.label, style = MaterialTheme.typography.bodySmall)
                Text(
                    text = balance.value,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@Composable
fun BalanceContent.TaltaZoDetails(
    onTopUpBalanceClick: () -> Unit,
    onTaltaZoCheckedChanged: (Boolean) -> Unit,
) {
    // The scroll position is remembered so that it survives recomposition.
    val scrollState = rememberScreenScrollState()
    Column(
        modifier = Modifier.fillMaxSize().screenScroll(scrollState).padding(screenPadding()),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing()),
    ) {
        // When topUpBalance is null the summary is skipped, and the panel moves up with no gap
        // left behind.
        topUpBalance?.BalanceSummary(
            onTopUpBalanceClick = onTopUpBalanceClick,
        )
        // The panel has no container of its own, so its texts, toggle and list become separate
        // children of this Column, each spaced by sectionSpacing.
        TaltaZoPanel(
            section = taltaZo,
            onTaltaZoCheckedChanged = onTaltaZoCheckedChanged,
        )
    }
}

@Composable
fun TaltaZoPanel(
    section: BalanceTaltaZoSection,
    onTaltaZoCheckedChanged: (Boolean) -> Unit,
) {
    // Emitted directly into the caller's layout; it relies on the caller's Column for vertical
    // stacking.
    Text(text = section.taltaZoTitle, style = MaterialTheme.typography.bodyLarge)
    Text(
        text = section.taltaZoInfo,
        color = colorResource(2131099773),
        style = MaterialTheme.typography.bodyMedium,
    )
    // One section object supplies both the toggle state and the rows of the payment list below it.
    val taltaZo = section.taltaZoSection
    TaltaZoSection(taltaZo, section.taltaZoAction, onTaltaZoCheckedChanged)
    PaymentDetailsList(balances = taltaZo.labelAmountList)
    Text(
        text = section.taltaZoStartInfo,
        color = colorResource(2131099773),
        style = MaterialTheme.typography.bodySmall,
    )
}

@Composable
fun TopUpBalanceSection.BalanceSummary(
    onTopUpBalanceClick: () -> Unit,
) {
    Text(
        text = topUpBalanceInfo,
        color = colorResource(2131099775),
        style = MaterialTheme.typography.bodyLarge,
    )
    // filterIsInstance keeps only BalanceItem entries and drops any other element type; if none
    // remain, the list draws nothing.
    PaymentDetailsList(
        balances = balances.filterIsInstance<BalanceItem>(),
    )
    // The full-width Box centres the button horizontally, whatever width the button takes.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        ButtonContainer {
            PrimaryButton(topUpBalanceAction, onTopUpBalanceClick)
        }
    }
}
