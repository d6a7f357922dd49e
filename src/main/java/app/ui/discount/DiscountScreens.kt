/*
 * Renders a discount detail panel from an ActiveContributors state: an optional call-to-action
 * block, the current discount row, a row for the predicted discount picked by its variant type, a
 * divider, and two label/value payment lines. DiscountDetailContent is the entry point and hands
 * parts of the state to small stateless composables. CurrentDiscount and PotentialDiscount rows
 * share TitleSubtitleRow for the label-and-prices layout, and both markers go through Dot. Nothing
 * here holds state. The only interaction is the button in SelectableItem, which passes the main
 * action's Action up through onNavigateByDiscountActionClick.
 */
package app.ui.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.mgm.dashboard.DiscountSection.DiscountState.ActiveContributors
import app.mgm.dashboard.DiscountSection.DiscountState.ActiveContributors.CurrentDiscount
import app.mgm.dashboard.DiscountSection.DiscountState.ActiveContributors.DiscountVariant.FullDiscount
import app.mgm.dashboard.DiscountSection.DiscountState.ActiveContributors.DiscountVariant.PotentialDiscount
import app.mgm.dashboard.DiscountSection.DiscountState.ActiveContributors.MainAction
import app.ui.compose.IconTextButton
import app.action.Action
import app.ui.theme.contentSpacing
import app.ui.theme.priceSpacing
import app.ui.theme.rowItemSpacing
import app.ui.theme.sectionSpacing
import app.ui.theme.summarySpacing

/**
 * Lays out the whole panel; the caller owns navigation, so clicks only reach it through
 * onNavigateByDiscountActionClick.
 */
@Composable
fun DiscountDetailContent(
    contributors: ActiveContributors,
    onNavigateByDiscountActionClick: (Action) -> Unit
) {
    // The outer column separates the optional action block from the details with contentSpacing,
    // while the nested columns use their own spacing.
    Column(
        verticalArrangement = Arrangement.spacedBy(contentSpacing()),
        horizontalAlignment = Alignment.Start
    ) {

        // When mainAction is null the block is skipped entirely, and the panel starts with the
        // discount rows.
        contributors.mainAction?.let { action ->
            SelectableItem(action, onNavigateByDiscountActionClick)
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(sectionSpacing()),
            horizontalAlignment = Alignment.Start
        ) {
            ItemRow(contributors.currentDiscount)

            // FullDiscount gets a check mark and its label only, while PotentialDiscount shows
            // both prices behind a faded dot; a value matching neither branch draws nothing,
            // because this when is a statement.
            when (val variant = contributors.predictedDiscount) {
                is FullDiscount ->
                    CheckedRow(
                        item = variant
                    )
                is PotentialDiscount ->
                    BadgeRow(
                        item = variant
                    )
            }

            HorizontalDivider()

            // Groups the two payment lines under summarySpacing so their gap can differ from the
            // rows above the divider.
            Column(
                verticalArrangement = Arrangement.spacedBy(summarySpacing()),
                horizontalAlignment = Alignment.Start
            ) {
                Section(title = contributors.nextPaymentLabel) {
                    Text(
                        text = contributors.nextPaymentDate,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }

                Section(title = contributors.totalPaymentLabel) {
                    // Uses the same color resource as the check icon tint in CheckedRow.
                    Text(
                        text = contributors.totalPaymentAmount,
                        color = colorResource(2131099673),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }
}

/** Label on the left and arbitrary value content on the right. */
@Composable
fun Section(title: String, content: @Composable () -> Unit) {
    // SpaceBetween pins the title to the start and the value to the end; Top alignment keeps both
    // anchored at the first line when either wraps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium
        )
        content()
    }
}

/**
 * Shows the main action's label centered above a full-width button.
 */
@Composable
fun SelectableItem(action: MainAction, onAction: (Action) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = action.label,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // The click lambda forwards the nested action.action, not the MainAction itself, so the
        // callback always receives a plain Action.
        IconTextButton(
            action.action.label,
            Modifier.fillMaxWidth(),
            Icons.AutoMirrored.Filled.ArrowForward,
            { onAction(action.action) }
        )
    }
}

/**
 * The current discount is marked with the gradient dot to set it apart from the faded potential
 * row.
 */
@Composable
fun ItemRow(item: CurrentDiscount) {
    TitleSubtitleRow(title = item.label, subtitle = item.price, amount = item.discountedPrice) {
        GradientDot()
    }
}

@Composable
fun CheckedRow(item: FullDiscount) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colorResource(2131099673)
        )
        Spacer(Modifier.width(rowItemSpacing()))
        // The weight lets the label take all width left after the 16 dp icon and the spacer, so
        // long labels wrap instead of overflowing the row.
        Text(
            text = item.label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Same layout as ItemRow; only the marker differs.
 */
@Composable
fun BadgeRow(item: PotentialDiscount) {
    TitleSubtitleRow(
        title = item.label,
        subtitle = item.price,
        amount = item.discountedPrice
    ) {
        FadedDot()
    }
}

/** Leading content, title, struck-through original price and the discounted price in one row. */
@Composable
fun TitleSubtitleRow(
    title: String,
    subtitle: String,
    amount: String,
    subtitleContent: @Composable () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        subtitleContent()
        Spacer(Modifier.width(rowItemSpacing()))
        // The title is the only weighted child, so it absorbs the spare width and pushes both
        // prices to the row's end edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.width(rowItemSpacing()))
        // The original price is struck through and drawn at half opacity so it reads as replaced
        // by the amount that follows.
        Text(
            text = subtitle,
            modifier = Modifier.alpha(0.5f),
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.LineThrough,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(Modifier.width(priceSpacing()))
        Text(
            text = amount,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/** Small round marker; the look comes from [modifier]. */
@Composable
fun Dot(modifier: Modifier) {
    // Size and clip come before the caller's modifier, so any background it adds is painted inside
    // the 16 dp circle; applied first, it would fill a square.
    Box(Modifier.size(16.dp).clip(CircleShape).then(modifier))
}

/**
 * Fills the dot with a linear gradient between two fixed colors, drawn from corner to corner
 * across the circle.
 */
@Composable
fun GradientDot() {
    Dot(
        Modifier.background(
            Brush.linearGradient(listOf(Color(0xFFC8EF67), Color(0xFF37AF5A)))
        )
    )
}

@Composable
fun FadedDot() {
    // Alpha comes before background in the chain, so the 0.25 opacity applies to the fill color.
    Dot(Modifier.alpha(0.25f).background(colorResource(2131100511)))
}
