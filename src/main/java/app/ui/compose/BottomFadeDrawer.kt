/*
 * Fades the bottom of drawn content: transparent down to the given fraction of the height, then
 * blending into the given colour at the bottom edge.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class BottomFadeDrawer(private val fraction: Float, private val color: Color) :
    Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        // Content is drawn first so the gradient rectangle is painted over it.
        drawContent()
        val transparent = color.copy(alpha = 0f)
        val brush = Brush.verticalGradient(
            colorStops = *arrayOf(
                fraction to transparent,
                1f to color,
            ),
        )
        drawRect(brush = brush)
    }
}
