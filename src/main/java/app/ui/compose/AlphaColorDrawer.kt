/*
 * Draws the content first, then overlays a vertical gradient that stays solid color from the top
 * down to the alpha fraction of the height and fades to transparent at the bottom.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class AlphaColorDrawer(
    private val alpha: Float,
    private val color: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()

        val transparent = color.copy(alpha = 0f)
        val gradient = Brush.verticalGradient(
            alpha to color,
            1f to transparent,
        )
        drawScope.drawRect(gradient)
    }
}
