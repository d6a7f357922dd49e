/*
 * Shows a no-contributors discount state as a divider above a full-width outer card that wraps an
 * inner card, with the state's message padded inside the inner one. The divider and card are
 * spaced by sectionSpacing(), and all sizes come from theme helpers while colors come from color
 * resources.
 */
package app.ui.discount

import app.mgm.dashboard.DiscountSection.DiscountState
import app.ui.theme.cardContentPadding
import app.ui.theme.nestedCardInset
import app.ui.theme.sectionSpacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

/**
 * Only the message field of the state is read here.
 */
@Composable
fun DetailCard(
  state: DiscountState.NoContributors,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(sectionSpacing()),
  ) {
    HorizontalDivider()
    // The inner card's start padding sits inside this card, so this card's container color shows
    // as a strip on the start side, nestedCardInset() wide.
    Card(
      modifier = Modifier
        .fillMaxWidth(),
      shape = MaterialTheme.shapes.small,
      colors = CardDefaults.cardColors(containerColor = colorResource(2131099690)),
    ) {
      // Inner card, inset from the start edge of the outer one
      Card(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = nestedCardInset()),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(
          containerColor = colorResource(2131099693),
          contentColor = colorResource(2131099689),
        ),
      ) {
        Box(
          modifier = Modifier
            .padding(cardContentPadding())
        ) {
          Text(
            text = state.message,
            style = MaterialTheme.typography.labelMedium,
          )
        }
      }
    }
  }
}
