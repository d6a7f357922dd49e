/*
 * Models the three shimmer styles as a sealed set of immutable data classes. Each carries a base
 * color, a highlight color and a duration. ShimmerBox passes that duration as tween milliseconds
 * for Fade and Resonate.
 */
package shimmer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Subclasses override the three open properties, so each data class keeps them in its own equals,
 * copy and toString.
 */
sealed class Shimmer(open val baseColor: Color, open val highlightColor: Color, open val duration: Int) {

    /**
     * A null width is forwarded unchanged to flashShimmer, and the 650 default is passed there as
     * duration.
     */
    data class Flash(
        override val baseColor: Color,
        override val highlightColor: Color,
        val width: Dp? = null,
        val intensity: Float = 0.00F,
        val dropOff: Float = 0.5F,
        val tilt: Float = 20.0F,
        override val duration: Int = 650,
    ) : Shimmer(baseColor, highlightColor, duration)

    data class Fade(
        override val baseColor: Color,
        override val highlightColor: Color,
        override val duration: Int = 1500,
    ) : Shimmer(baseColor, highlightColor, duration)

    /**
     * The protected constructor blocks construction from ShimmerBox or callers, unlike Flash and
     * Fade.
     */
    data class Resonate protected constructor(
        override val baseColor: Color = Color.Transparent,
        override val highlightColor: Color = Color.Transparent,
        override val duration: Int = 0,
        val progressForMaxAlpha: Float = 0.0F,
        ): Shimmer(baseColor, highlightColor, duration)
}
