/*
 * Paints a blue-to-teal gradient behind the offer details, which OfferDetails renders from the
 * unchanged arguments. The gradient's direction depends on whether the layout counts as a tablet
 * layout.
 */
package app.offers

import app.R
import adaptive.isTabletLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import data.DataSource
import offers.OfferDetail

@Composable
internal fun CardSectionBody(
  dataSource: DataSource,
  title: String,
  items: List<OfferDetail>
) {
  Box(
    modifier = Modifier.background(
      // Diagonal gradient on tablet layouts, vertical otherwise.
      brush = if (isTabletLayout()) {
        // Infinite offsets are replaced with the drawn width or height, so the gradient runs from
        // the bottom-left corner to the top-right corner.
        Brush.linearGradient(
          colors = listOf(
            colorResource(R.color.blue_200),
            colorResource(R.color.teal_200)
          ),
          start = Offset(0f, Float.POSITIVE_INFINITY),
          end = Offset(Float.POSITIVE_INFINITY, 0f)
        )
      } else {
        // An infinite endY makes the gradient span the box's full height, blue at the top and teal
        // at the bottom.
        Brush.verticalGradient(
          colors = listOf(
            colorResource(R.color.blue_200),
            colorResource(R.color.teal_200)
          ),
          startY = 0f,
          endY = Float.POSITIVE_INFINITY
        )
      }
    )
  ) {
    OfferDetails(dataSource, title, items)
  }
}
