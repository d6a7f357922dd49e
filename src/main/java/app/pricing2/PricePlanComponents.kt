/*
 * Renders a price-plan picker in Compose. ChoosePricePlanScreen places a top bar, tied to the
 * content's nested scroll, over a crossfade that is keyed on the Payload's class and draws
 * anything only for Content. PricePlanSelection lays out a horizontal row of plan cards built by
 * PricePlanListContent, then the selected plan's benefits, with SelectedPricePlanBar pinned below.
 * A tapped card passes its SelectableItem to onSelectPricePlanClick, and each item's selected flag
 * decides which card gets the highlighted border. The label helpers build annotated strings of
 * value, a space and a label, each part with its own span style.
 */
package app.pricing2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.holder.Content
import app.holder.Payload
import app.priceplan.ChoosePricePlanContent
import app.priceplan.RecurringPricePlan
import app.ui.compose.NavigationIcon
import app.ui.compose.TopBar
import app.ui.compose.appFontFamily
import app.ui.compose.rememberTopBarScrollBehavior
import app.ui.compose3.ActionCard
import app.ui.compose3.BenefitList
import app.ui.dimen.dpResource
import app.ui.state.SelectableItem
import app.ui.theme.borderStroke
import app.ui.theme.listBottomPadding
import app.ui.theme.listItemSpacing
import app.ui.typography.spResource

/**
 * Passes ActionCard a null first argument, the choose callback, isChooseAllowed, the msisdn label
 * and value, and the plan's name as bold small text, in ActionCard's positional order.
 */
@Composable
fun SelectedPricePlanBar(
    state: ChoosePricePlanContent,
    onChooseSelectedPricePlanClick: () -> Unit
) {
    ActionCard(
        null,
        onChooseSelectedPricePlanClick,
        state.isChooseAllowed,
        state.msisdnLabel,
        state.msisdn,
        {
            Text(
                text = state.selectedPricePlanName,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        },
        state.selectedPricePlanLabel,
        state.changeToSelectedPricePlanAction
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoosePricePlanScreen(
    uiState: Payload?,
    onNavigateBackClick: () -> Unit,
    onSelectPricePlanClick: (SelectableItem<RecurringPricePlan>) -> Unit,
    onChooseSelectedPricePlanClick: () -> Unit
) {
    // The title exists only on Content, so a null or any other payload falls back to an empty
    // title.
    val title = (uiState as? Content)?.contentData?.title ?: ""
    // The transition follows every new uiState and is handed to PricePlanStateContent, which
    // animates between the states it sees.
    val transition = updateTransition(uiState, label = "StateTransition")
    val scrollBehavior = rememberTopBarScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(title, NavigationIcon.Close, onNavigateBackClick, scrollBehavior = scrollBehavior)
        }
    ) { paddings ->
        PricePlanStateContent(transition, paddings, onSelectPricePlanClick, onChooseSelectedPricePlanClick)
    }
    // The system back gesture calls the same callback as the close icon, so both ways out behave
    // alike.
    BackHandler { onNavigateBackClick() }
}

@Composable
fun PricePlanOption(
    item: SelectableItem<RecurringPricePlan>,
    valueLabel: String,
    labelValue: String,
    onSelect: (SelectableItem<RecurringPricePlan>) -> Unit
) {
    // Only the border colour differs between the selected and unselected cards; the stroke width
    // is 1 in both cases.
    val border = if (item.selected) {
        borderStroke(1, colorResource(2131100466))
    } else {
        borderStroke(1, colorResource(2131099777))
    }
    Card(
        shape = RoundedCornerShape(2),
        elevation = CardDefaults.cardElevation(defaultElevation = dpResource(2131165271)),
        border = border
    ) {
        Surface(
            modifier = Modifier.selectable(selected = item.selected, onClick = { onSelect(item) })
        ) {
            Column {
                // A null price becomes an empty string, so the unit still shows after a single
                // space.
                PriceLabelValue(item.item.price.orEmpty(), item.item.priceUnit)
                BoldLabelValue(item.item.mainData, valueLabel)
                BoldLabelValue(item.item.roamingData, labelValue)
            }
        }
    }
}

/**
 * Only the value is bold and uses its own font size; the space and the label take bodyMedium. For
 * example, value "5" and label "GB" give "5 GB" with only "5" bold.
 */
@Composable
fun BoldLabelValue(value: String, label: String) {
    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontSize = spResource(2131166028),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily()
            )
        ) {
            append(value)
        }
        append(" ")
        append(label)
    }
    Text(
        text = text,
        fontFamily = appFontFamily(),
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Price and period each get their own font size, while the space between them stays unstyled. No
 * typography style is passed, so the Text falls back to the ambient text style.
 */
@Composable
fun PriceLabelValue(price: String, period: String) {
    val text = buildAnnotatedString {
        withStyle(SpanStyle(fontSize = spResource(2131166037))) {
            append(price)
        }
        append(" ")
        withStyle(SpanStyle(fontSize = spResource(2131166035))) {
            append(period)
        }
    }
    Text(
        text = text,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily()
    )
}

/**
 * Joins value, space and label as plain text with no extra span styling.
 */
@Composable
fun LabelValue(value: String, label: String) {
    val text = buildAnnotatedString {
        append(value)
        append(" ")
        append(label)
    }
    Text(
        text = text,
        fontFamily = appFontFamily(),
        style = MaterialTheme.typography.bodyMedium
    )
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PricePlanStateContent(
    transition: Transition<Payload?>,
    paddings: PaddingValues,
    onSelectPricePlanClick: (SelectableItem<RecurringPricePlan>) -> Unit,
    onChooseSelectedPricePlanClick: () -> Unit
) {
    // Two Content payloads share the same key, so new data recomposes in place rather than fading.
    // A null or non-Content state leaves the crossfade slot empty.
    transition.Crossfade(
        modifier = Modifier.fillMaxSize().padding(paddings),
        // Only a change of the state's type starts a crossfade
        contentKey = { it?.javaClass }
    ) { state ->
        if (state is Content) {
            state.contentData.let { PricePlanSelection(it, onSelectPricePlanClick, onChooseSelectedPricePlanClick) }
        }
    }
}

@Composable
fun PricePlanSelection(
    state: ChoosePricePlanContent,
    onSelectPricePlanClick: (SelectableItem<RecurringPricePlan>) -> Unit,
    onChooseSelectedPricePlanClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // With weight 1f this column takes all the height the bar leaves free and scrolls within
        // it. Together with SpaceBetween, this keeps the bar at the bottom.
        Column(modifier = Modifier.weight(1f).verticalScroll(scrollState)) {
            LazyRow(
                contentPadding = PaddingValues(bottom = listBottomPadding()),
                horizontalArrangement = Arrangement.spacedBy(listItemSpacing()),
                content = remember(state, onSelectPricePlanClick) {
                    PricePlanListContent(state, onSelectPricePlanClick)
                }
            )
            // Benefits belong to the selected plan only, so selecting another card changes this
            // list on the next state.
            BenefitList(state.selectedPricePlanBenefits, Modifier.padding(PaddingValues(top = 0.dp)))
        }
        SelectedPricePlanBar(state, onChooseSelectedPricePlanClick)
    }
}
