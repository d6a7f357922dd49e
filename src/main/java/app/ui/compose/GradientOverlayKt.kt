package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/**
 * The fade begins 40% of the way down the content.
 */
@Composable
internal fun Modifier.bottomGradientOverlayDefault() = bottomGradientOverlay(
    .4f,
    colorResource(2131099680),
)

@Composable
internal fun Modifier.bottomGradientOverlay(fraction: Float, color: Color = MaterialTheme.colorScheme.surface): Modifier {
    // The drawer is remembered per fraction and colour, so it is reused across recompositions
    // until either changes.
    val drawer = remember(fraction, color) { BottomFadeDrawer(fraction, color) }
    return drawWithContent(drawer)
}
