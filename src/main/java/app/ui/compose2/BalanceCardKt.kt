/*
 * Builds a card container in the ArcTabShape. It stacks, in order, a layer with a shadow, a
 * surface-coloured background, a clip to the shape, and a dashed divider drawn behind the content.
 * The shadow layer and the border drawer are both remembered, so recomposition reuses them while
 * their keys stay equal.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun BalanceCard(
    content: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current
    // Sizes are converted to pixels using the current density. For example, at density 2.75 the
    // 24dp radius becomes 66px and the 8dp inset becomes 22px.
    val radius = with(density) { 24.dp.toPx() }
    val borderInset = with(density) { 8.dp.toPx() }

    val borderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)

    val glassShape = ArcTabShape(radius, borderInset)

    // Kind 0 of the forwarder sets a 6dp shadow and the shape on the layer, but leaves clipping
    // off.
    val layer = remember(glassShape) { IndexedLambda(0, glassShape) }
    val background = Modifier
        .wrapContentSize()
        .graphicsLayer(layer)
        .background(MaterialTheme.colorScheme.surface, glassShape)
        .clip(glassShape)
    val drawer = remember(borderInset, borderColor) { DashedBorderDrawer(borderInset, borderColor) }
    // drawBehind comes after clip in the chain, so the dashed line is clipped to the card shape.
    val arrangement = background.drawBehind(drawer)
    Box(
        modifier = arrangement
    ) {
        content()
    }
}
