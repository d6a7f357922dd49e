/*
 * Lays the discount section out as one elevated card holding a padded column: title, amount, a
 * progress row and a block chosen by the section's state, with every gap taken from
 * contentSpacing. The state is read twice, once to decide whether the bar shows progress and once
 * to pick the detail block.
 */
package app.ui.discount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.action.Action
import app.mgm.dashboard.DiscountSection
import app.mgm.dashboard.DiscountSection.DiscountState
import app.ui.compose.LargeElevatedCard
import app.ui.theme.contentSpacing

/**
 * The crew dashboard's discount card, the list's discount section (DiscountListContent's Menu): its
 * title and the amount to pay, the crew's progress with its count, then the details of its state.
 */
@Composable
fun Menu(
    discounts: DiscountSection,
    onDiscountClick: (Action) -> Unit,
) {
    LargeElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(contentSpacing()),
            verticalArrangement = Arrangement.spacedBy(contentSpacing()),
        ) {
            Text(text = discounts.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Text(text = discounts.discountAmount, style = MaterialTheme.typography.bodyLarge)
            // A not-available discount keeps its bar empty unless it is told to mark its values.
            val marked = (discounts.state as? DiscountState.NotAvailable)?.markNotAvailableProgressValues ?: true
            // The bar gets weight(1f), so it takes whatever width the count text beside it leaves.
            Row(horizontalArrangement = Arrangement.spacedBy(contentSpacing())) {
                // Progress is clamped to 0..1 and set to 0 when marked is false: 1.4 draws a full
                // bar and -0.2 an empty one, while the count text still shows
                // formattedDiscountProgress as given.
                LinearProgressIndicator(
                    progress = { if (marked) discounts.discountProgress.coerceIn(0f, 1f) else 0f },
                    modifier = Modifier.weight(1f).padding(top = contentSpacing() / 2),
                )
                Text(text = discounts.formattedDiscountProgress, style = MaterialTheme.typography.labelMedium)
            }
            // A state that matches none of these branches adds nothing below the progress row.
            when (val state = discounts.state) {
                is DiscountState.ActiveContributors -> DiscountDetailContent(state, onDiscountClick)
                is DiscountState.NoContributors -> InfoCard(state)
                is DiscountState.NotAvailable -> Text(text = state.message, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
