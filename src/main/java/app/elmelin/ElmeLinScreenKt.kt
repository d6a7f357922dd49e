/*
 * Shows a screen that loads details from a DashboardState2 and lets the user choose an execution
 * time, accept an agreement and trigger activation. ElmeLinScreen feeds the state into an
 * updateTransition, and StateContent uses it to show LoadingSkeleton until the state is an
 * ElmelinContent, then TopUpDetailsCard. One-shot events arrive as an EventTriggerPair: an
 * ErrorEvent goes to ResultAdapter in the snackbar slot, and an ExecutionDateChooserEvent opens a
 * bottom sheet of TextActionButton rows. The only state kept here is the sheet's visibility and
 * the agreement flag; every other user action goes up through a callback.
 */
package app.elmelin

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.evlatec.ElmelinContent
import app.elmelin.state.DashboardState2
import app.elmelin.state.ExecutionDateChooserEvent
import app.evlatec.CopyTexts
import app.evlatec.ExecutionTime
import app.consent.AgreementCheckbox
import app.content.HyperLink
import app.info.InfoNote
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.compose.AppTopBar
import app.ui.compose.EventKey
import app.ui.compose.EventTriggerPair
import app.ui.compose.LargeElevatedCard
import app.ui.compose.NavigationKind as NavigationIcon
import app.ui.compose.PrimaryButton
import app.ui.compose.StyledTextComposable as StyledText
import app.ui.compose.rememberTopBarScrollBehavior
import app.ui.compose2.InfoCardList
import app.ui.icons.CheckIcon
import app.ui.layout.ButtonBox
import app.ui.skeleton.skeleton
import app.ui.skeleton.skeletonCircle
import app.ui.theme.contentPadding
import app.ui.theme.outlineBorder
import app.ui.theme.spacingCompact
import app.ui.theme.spacingExtraSmall
import app.ui.theme.spacingLarge
import app.ui.theme.spacingMedium
import app.ui.theme.spacingNarrow
import app.ui.theme.spacingSmall
import app.ui.theme.spacingWide
import app.ui3.ResultAdapter
import java.util.Date

/**
 * Shows a bold heading above a tappable area that passes time and date to InviteDateLabel; a tap
 * anywhere in that area calls onClick.
 */
@Composable
fun ExecutionDateSection(time: String, date: Date, onClick: () -> Unit) {
    Text(
        stringResource(2131951655),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium
    )
    ActionSurface(onClick = onClick) {
        Column {
            InviteDateLabel(time, date)
        }
    }
}

/**
 * Placeholder shown while the state is not yet ElmelinContent: a short bar, a circle-and-bar row,
 * then three text-like bars.
 */
@Composable
fun LoadingSkeleton() {
    Column(
        modifier = Modifier.fillMaxSize().padding(contentPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.size(120.dp, spacingMedium()).skeleton())
        Spacer(modifier = Modifier.height(spacingLarge()))
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacingSmall()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.size(24.dp).skeletonCircle())
            // The Row already spaces its children by spacingSmall, so this Spacer adds a third
            // gap: with spacingSmall at 8dp the circle and bar end up 24dp apart.
            Spacer(modifier = Modifier.width(spacingSmall()))
            Box(modifier = Modifier.size(120.dp, spacingMedium()).skeleton())
        }
        Spacer(modifier = Modifier.height(spacingLarge()))
        Column(verticalArrangement = Arrangement.spacedBy(spacingSmall())) {
            // Three bars of 248, 280 and 216 dp, each spacingMedium tall and spaced by
            // spacingSmall.
            val lines = listOf(248.dp, 280.dp, 216.dp)
            for (line in lines) {
                Box(modifier = Modifier.size(line, spacingMedium()).skeleton())
            }
        }
    }
}

/**
 * Hosts the screen in a Scaffold and turns the current event into UI: an ErrorEvent goes to the
 * snackbar slot, and an ExecutionDateChooserEvent goes to the option sheet. Any other event, or
 * null, shows neither.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ElmeLinScreen(
    state: DashboardState2,
    event: EventTriggerPair<Event>?,
    onNavigateBackClick: () -> Unit,
    onShowExecutionDateChooserClick: () -> Unit,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onActivateElmeLinClick: () -> Unit,
    onChangeExecutionTimeClick: (ExecutionTime) -> Unit
) {
    // Each new state value becomes the transition's target; StateContent animates from this
    // transition rather than reading state directly.
    val transition = updateTransition(state, label = "StateTransition")
    val scrollBehavior = rememberTopBarScrollBehavior()
    // The nested scroll connection forwards content scrolling to the same behavior handed to
    // AppTopBar, so the bar reacts to scrolling in the body.
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AppTopBar(
                stringResource(2131951654),
                NavigationIcon.Back,
                onNavigateBackClick,
                scrollBehavior = scrollBehavior
            )
        },
        snackbarHost = {
            val errorEvent = event?.value
            if (event != null && errorEvent is ErrorEvent) {
                // The event's value is read into a local so the is-check smart-casts it; the pair
                // is rebuilt with the same id and the narrowed ErrorEvent type.
                ResultAdapter(EventTriggerPair(event.id, errorEvent), null, null)
            }
        },
        content = { paddings ->
            StateContent(
                transition = transition,
                paddings = paddings,
                onShowExecutionDateChooserClick = onShowExecutionDateChooserClick,
                onAgreementHyperLinkClick = onAgreementHyperLinkClick,
                onActivateElmeLinClick = onActivateElmeLinClick
            )
            val chooserEvent = event?.value
            if (event != null && chooserEvent is ExecutionDateChooserEvent) {
                // Rebuilt with the narrowed type so the sheet body can read options and selected
                // without casts.
                val dateChooserEvent = EventTriggerPair(event.id, chooserEvent)
                val sheetState = rememberModalBottomSheetState()
                // Both values are remembered inside the if, so when the event stops being a
                // chooser event they leave composition; the next chooser event starts from false
                // until the effect below sets it.
                var showSheet by remember { mutableStateOf(false) }
                // Every new chooser event opens the sheet again
                LaunchedEffect(EventKey(event.id)) { showSheet = true }
                // Dismissing by swipe or scrim tap only clears the flag; recompositions with the
                // same event id do not reopen the sheet because the effect key is unchanged.
                if (showSheet) {
                    ModalBottomSheet(
                        onDismissRequest = { showSheet = false },
                        modifier = Modifier.padding(paddings),
                        sheetState = sheetState,
                        dragHandle = { BottomSheetDefaults.DragHandle() }
                    ) {
                        val chooser = dateChooserEvent.value
                        // Options are listed in the order given; a row is marked only when it
                        // equals chooser.selected, so if selected is not among the options no row
                        // is marked.
                        for (option in chooser.options) {
                            TextActionButton(
                                executionTime = option,
                                selected = option == chooser.selected,
                                onClick = {
                                    onChangeExecutionTimeClick(it)
                                    showSheet = false
                                }
                            )
                        }
                    }
                }
            }
        }
    )
    // System back goes to the same callback as the top bar's back icon, so both exits leave
    // through onNavigateBackClick.
    BackHandler { onNavigateBackClick() }
}

/**
 * Lays out two label columns and two value columns side by side with an action button at the far
 * end. Each column spaces its rows on its own, so labels and values line up row by row only while
 * each text stays on one line.
 */
@Composable
fun ElmeLinStatusRow(
    copyTexts: CopyTexts,
    amount: String,
    buttonLabel: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(spacingMedium()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.padding(start = spacingSmall()),
            horizontalArrangement = Arrangement.spacedBy(spacingExtraSmall()),
            verticalAlignment = Alignment.Top
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(spacingSmall())) {
                StyledText(copyTexts.amountLabel, style = MaterialTheme.typography.bodySmall)
                StyledText(copyTexts.executionLabel, style = MaterialTheme.typography.bodySmall)
            }
            Column(verticalArrangement = Arrangement.spacedBy(spacingSmall())) {
                StyledText(
                    amount,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
                StyledText(
                    copyTexts.executionText,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        ButtonBox(null, false, false, false, false, false) {
            // enabled comes from the caller; TopUpDetailsCard passes its agreement flag here.
            PrimaryButton(buttonLabel, onClick, enabled = enabled)
        }
    }
}

/**
 * Wraps content in a TextButton with a rectangular shape and no padding, so the content sits flush
 * and the whole area takes the click.
 */
@Composable
fun ActionSurface(onClick: () -> Unit, content: @Composable () -> Unit) {
    TextButton(
        onClick = onClick,
        shape = RectangleShape,
        contentPadding = PaddingValues(0.dp),
        content = { content() })
}

/**
 * Picks the body for the current transition state: an ElmelinContent shows TopUpDetailsCard and
 * any other DashboardState2 shows LoadingSkeleton.
 */
@Composable
fun StateContent(
    transition: Transition<DashboardState2>,
    paddings: PaddingValues,
    onShowExecutionDateChooserClick: () -> Unit,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onActivateElmeLinClick: () -> Unit
) {
    // Remembered outside AnimatedContent, so the scroll position survives switches between
    // skeleton and content; the Scaffold paddings are applied after verticalScroll, so they scroll
    // with the content.
    val scrollState = rememberScrollState()
    // Keying on the class animates only when the kind of state changes, such as from the skeleton
    // to ElmelinContent. New data of the same class recomposes in place without a cross-fade.
    transition.AnimatedContent(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(paddings),
        contentKey = { it::class }
    ) { state ->
        if (state is ElmelinContent) {
            // state is smart-cast here; all click callbacks are passed through unchanged.
            TopUpDetailsCard(
                content = state,
                onShowExecutionDateChooserClick = onShowExecutionDateChooserClick,
                onAgreementHyperLinkClick = onAgreementHyperLinkClick,
                onActivateElmeLinClick = onActivateElmeLinClick
            )
        } else {
            // Every state other than ElmelinContent falls through to this branch.
            LoadingSkeleton()
        }
    }
}

/**
 * Splits the content into a scrollable upper section (optional note, execution date, agreement)
 * and a lower elevated card (optional message and status row). The local agreement flag ties the
 * checkbox to the activation button.
 */
@Composable
fun TopUpDetailsCard(
    content: ElmelinContent,
    onShowExecutionDateChooserClick: () -> Unit,
    onAgreementHyperLinkClick: (HyperLink) -> Unit,
    onActivateElmeLinClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.SpaceBetween) {
        // Starts false and lives only while this card is composed: switching to the skeleton and
        // back resets it, but new ElmelinContent data keeps it.
        var agreed by remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        // weight(1f) gives this section the space left in the outer Column, which places the
        // elevated card below it.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(contentPadding()),
            verticalArrangement = Arrangement.spacedBy(spacingMedium())
        ) {
            // A null note shows no card at all.
            content.details.note?.let { OutlinedInfoCard(it) }
            val details = content.details
            ExecutionDateSection(
                details.executionTime.label,
                details.executionDate,
                onShowExecutionDateChooserClick
            )
            // The checkbox shows the current flag and writes changes back through the lambda;
            // hyperlink taps are passed straight to the caller.
            AgreementCheckbox(
                details.agreement,
                agreed,
                onAgreementHyperLinkClick,
                { agreed = it },
            )
        }
        LargeElevatedCard(shape = RectangleShape) {
            Column {
                // A null message leaves out both the card list and the divider.
                content.details.message?.let {
                    InfoCardList(it)
                    HorizontalDivider()
                }
                val details = content.details
                ElmeLinStatusRow(
                    copyTexts = details.copyTexts,
                    amount = details.amount,
                    buttonLabel = stringResource(2131951652),
                    enabled = agreed,
                    onClick = onActivateElmeLinClick,
                )
            }
        }
    }
}

/**
 * One row of the option sheet: a selected option shows its label in bold with a check icon, and
 * any other option shows a plain label. The tapped ExecutionTime is passed back, so one lambda
 * serves every row.
 */
@Composable
fun TextActionButton(executionTime: ExecutionTime, selected: Boolean, onClick: (ExecutionTime) -> Unit) {
    // PaddingValues runs start, top, end, bottom here: spacingWide on the sides and spacingMedium
    // above and below.
    TextButton(
        onClick = { onClick(executionTime) },
        shape = RectangleShape,
        contentPadding = PaddingValues(spacingWide(), spacingMedium(), spacingWide(), spacingMedium())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (selected) {
                Text(
                    executionTime.label,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium
                )
                // A null content description leaves the icon without a spoken label; the bold
                // label carries the selection.
                Icon(CheckIcon, null)
            } else {
                Text(executionTime.label, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

/**
 * Shows a note's bold title above its body text in an outlined card.
 */
@Composable
fun OutlinedInfoCard(note: InfoNote) {
    // The text color and the border color come from two color resources, and 1 is the border width
    // passed to outlineBorder.
    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.outlinedCardColors(contentColor = colorResource(2131099791)),
        border = outlineBorder(1, colorResource(2131099790))
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacingMedium(), vertical = spacingCompact()),
            verticalArrangement = Arrangement.spacedBy(spacingNarrow())
        ) {
            Text(
                note.title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
            Text(note.text, style = MaterialTheme.typography.bodySmall)
        }
    }
}
