/*
 * Provides two pieces of the top-up UI. The first is a bottom summary bar with value and label
 * texts beside a Next button. The second is a shimmer placeholder box in the bottom-end corner.
 * SummarySection only displays the strings it is given and reports taps through onNextActionClick.
 * LoadingIndicator takes no input and shows no state.
 */
package app.topup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.compose.StyledTextComposable
import androidx.compose.foundation.layout.Column as ActionContainer
import app.ui.loading.shimmer as loadingAnimation
import app.subscription.balance.SummaryTexts
import app.ui.theme.horizontalPadding
import app.ui.theme.itemSpacing
import app.ui.theme.screenPadding

/**
 * enabled defaults to true. When it is false, the Button ignores taps and onNextActionClick is
 * never called.
 */
@Composable
fun SummarySection(
    summaryTexts: SummaryTexts,
    selectedValue: String,
    enabled: Boolean = true,
    onNextActionClick: () -> Unit
) {
    Surface {
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding(), vertical = screenPadding()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row measures the Button first, then gives this weighted row all remaining width.
            // Long texts are therefore squeezed instead of pushing the Button off the edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing())
            ) {
                // The first column shows value1 above label1 at regular weight. The second column
                // mirrors it in semibold: selectedValue, supplied apart from summaryTexts, sits
                // above label2.
                Column(verticalArrangement = Arrangement.spacedBy(itemSpacing())) {
                    StyledTextComposable(summaryTexts.value1, style = MaterialTheme.typography.bodySmall)
                    StyledTextComposable(summaryTexts.label1, style = MaterialTheme.typography.bodySmall)
                }

                Column(verticalArrangement = Arrangement.spacedBy(itemSpacing())) {
                    StyledTextComposable(
                        selectedValue,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall
                    )
                    StyledTextComposable(
                        summaryTexts.label2,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            Box {
                ActionContainer {
                    // The button label comes from the top_up_summary_next string resource, so it
                    // follows the device language rather than summaryTexts.
                    Button(
                        onClick = { onNextActionClick() },
                        enabled = enabled
                    ) {
                        StyledTextComposable(androidx.compose.ui.res.stringResource(app.R.string.top_up_summary_next))

                    }
                }
            }
        }

    }


}

/**
 * LoadingIndicator takes the whole parent so it can reach the bottom-end corner, then raises the
 * box 60 dp from the bottom edge.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize().padding(bottom = 60.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        // The 48 dp box has no content of its own. The only thing drawn is what the aliased
        // shimmer modifier adds.
        Box(
            modifier = Modifier.size(48.dp).loadingAnimation()
        )
    }
}
