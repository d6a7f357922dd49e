/*
 * Draws a rounded, elevated card at 85% of the available width inside a full-width box. The card's
 * contents come from CardSectionBody, which receives the same data source, title and items.
 */
package app.offers

import app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.helpers.dimensionResource
import data.DataSource
import offers.OfferDetail

@Composable
internal fun CardSection(
  dataSource: DataSource,
  title: String,
  items: List<OfferDetail>
) {
  val modifierSelector = Modifier
    .fillMaxWidth(fraction = 1f)
  val cardModifierSelector = Modifier
    .fillMaxWidth(fraction = 0.85f)
  Box(modifier = modifierSelector) {
    // Each of the four corners is set to 12 percent, because an Int passed to CornerSize is a
    // percentage. This replaces every corner of the theme's medium shape.
    Card(
      modifier = cardModifierSelector,
      shape = MaterialTheme.shapes.medium.copy(
        topStart = CornerSize(12),
        topEnd = CornerSize(12),
        bottomStart = CornerSize(12),
        bottomEnd = CornerSize(12)
      ),
      elevation = dimensionResource(R.dimen.spacing)
    ) {
      CardSectionBody(dataSource, title, items)
    }
  }
}
