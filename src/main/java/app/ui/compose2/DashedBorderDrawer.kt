/*
 * Draws one horizontal dashed line across the draw area, inset from both sides, for use as a
 * drawBehind callback.
 */
package app.ui.compose2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DashedBorderDrawer(private val inset: Float, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val size = scope.size
        val path = Path()
        path.reset()
        // offset moves each end inward by 2px beyond the inset; for example, width 300 with inset
        // 20 gives a line from 22 to 278. Read as dp, the same value sets the stroke width.
        val offset = 2f
        // Horizontal dashed line across the card at 0.7419354 of its height
        path.moveTo(inset + offset, size.height * 0.7419354f)
        path.lineTo(size.width - inset - offset, size.height * 0.7419354f)

        with(scope) {
            val strokeWidth = offset.dp.toPx()
            // Dashes are 8dp drawn and then 12dp skipped, with the pattern starting at phase 0.
            val intervals = floatArrayOf(8.dp.toPx(), 12.dp.toPx())
            val composePathEffect = PathEffect.dashPathEffect(intervals, 0.0f)
            val stroke = Stroke(
                width = strokeWidth,
                pathEffect = composePathEffect
            )
            drawPath(path, color, style = stroke)
        }
    }
}
