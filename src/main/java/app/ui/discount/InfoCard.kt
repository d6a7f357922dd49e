/*
 * Shows a no-contributors discount state as a centered subtitle above a full-width card holding an
 * info icon beside the state's message. A single contentSpacing() value sets the gap between
 * subtitle and card, the padding inside the row, and the gap between icon and text.
 */
package app.ui.discount

import app.mgm.dashboard.DiscountSection.DiscountState
import app.ui.theme.contentSpacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

@Composable
fun InfoCard(state: DiscountState.NoContributors) {
  // CenterHorizontally centers each child within the column, while the Text's own TextAlign.Center
  // also centers its lines when it wraps.
  Column(
    verticalArrangement = Arrangement.spacedBy(contentSpacing()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = state.subtitle,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.bodyLarge,
    )
    Card(
      modifier = Modifier
        .fillMaxWidth(),
      shape = MaterialTheme.shapes.small,
      colors = CardDefaults.cardColors(containerColor = colorResource(2131099771)),
    ) {
      // Vertical centering keeps the icon level with the middle of the message when the message
      // spans several lines.
      Row(
        modifier = Modifier
          .padding(contentSpacing()),
        horizontalArrangement = Arrangement.spacedBy(contentSpacing()),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // A null description marks the icon as decorative, so accessibility services read only the
        // message.
        Icon(
          imageVector = Icons.Outlined.Info,
          contentDescription = null,
        )
        Text(
          text = state.message,
          style = MaterialTheme.typography.labelMedium,
        )
      }
    }
  }
}
