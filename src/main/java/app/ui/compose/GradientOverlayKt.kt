package app.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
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

/**
 * Darkens the top of an image behind the status bar and the toolbar, fading out downwards, so the
 * light navigation icon stays readable.
 */
fun Modifier.topGradientBackground(): Modifier =
    background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.5f), Color.Transparent)))
