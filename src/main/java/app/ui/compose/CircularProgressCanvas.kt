/*
 * Draws a circular progress indicator: a full base ring, then a sweep arc and a progress arc that
 * both start at the top, then two gradient overlays that shade the progress arc. All arcs use one
 * stroke and are scaled by the animation's current value, so they grow as it runs.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class CircularProgressCanvas(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val progress: Float,
    private val sweep: Float,
    private val trackBrush: Brush,
    private val trackStroke: Stroke,
    private val startBrush: Brush,
    private val endBrush: Brush,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val rotation = animation.value
        // Each angle is a fraction times the animation value times 360: with the animation at 0.5
        // and progress 0.4, progressAngle = 0.5 * 0.4 * 360 = 72 degrees.
        val progressAngle = rotation * progress * 360f
        val totalSweep = rotation * sweep * 360f

        // Base track
        drawSpinnerArc(drawScope, 0f, 360f, trackBrush, trackStroke)

        // drawArc measures angles clockwise from three o'clock, so 270 degrees starts the arc at
        // the top.
        drawSpinnerArc(drawScope, 270f, totalSweep, startBrush, trackStroke)

        // Drawn after the sweep arc, so where the two overlap, the progress arc covers the sweep
        // arc.
        drawSpinnerArc(drawScope, 270f, progressAngle, endBrush, trackStroke)

        // Shading over the progress arc
        drawSpinnerArc(
            drawScope,
            270f,
            progressAngle,
            Brush.linearGradient(
                0.8f to Color.Black.copy(alpha = 0.3f),
                0.9f to Color.Transparent,
            ),
            trackStroke,
        )
        drawSpinnerArc(
            drawScope,
            270f,
            progressAngle,
            Brush.linearGradient(
                0.95f to Color.Transparent,
                1f to Color.Black.copy(alpha = 0.3f),
            ),
            trackStroke,
        )
    }
}

/** Draws one arc of the spinner, inset by half the stroke so that the stroke stays inside the canvas. */
internal fun drawSpinnerArc(drawScope: DrawScope, startAngle: Float, sweepAngle: Float, brush: Brush, stroke: Stroke) {
    // With a 10 px stroke on a 100 x 100 canvas, the arc's oval starts at (5, 5) and is 90 x 90,
    // so the outer edge of the stroke meets the canvas edge.
    val inset = stroke.width / 2
    drawScope.drawArc(
        brush, startAngle, sweepAngle, false, Offset(inset, inset),
        Size(drawScope.size.width - stroke.width, drawScope.size.height - stroke.width), style = stroke,
    )
}
