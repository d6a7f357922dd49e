/*
 * Wraps Material 3's ElevatedCard with the app's defaults: a 16 dp rounded shape and the elevated
 * card's colours and elevation. It uses the clickable form only when an onClick is given.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's large raised card: rounded corners and the elevated card's shadow; clickable when an
 * onClick is given.
 */
@Composable
fun LargeElevatedCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(16.dp),
    colors: CardColors = CardDefaults.elevatedCardColors(),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The clickable overload needs a non-null onClick, so a null one falls through to the plain
    // card, which adds no click handling.
    if (onClick != null) {
        ElevatedCard(onClick = onClick, modifier = modifier, shape = shape, colors = colors, elevation = elevation, content = content)
    } else {
        ElevatedCard(modifier = modifier, shape = shape, colors = colors, elevation = elevation, content = content)
    }
}
