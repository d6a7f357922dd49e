package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/** Draws the content, then a gradient of the colour over it, solid down to the alpha fraction, fading out below. */
fun Modifier.gradientOverlay(alpha: Float, color: Color = Color.Black): Modifier =
    drawWithContent(AlphaColorDrawer(alpha, color))
