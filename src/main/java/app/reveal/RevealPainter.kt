/*
 * Painter that draws a bitmap, center-cropped to the bounds, only inside a centered circle whose
 * radius follows revealProgress. The wrapped painter supplies only the intrinsic size and is never
 * drawn here. Each draw builds a fresh shader and matrix, takes a paint from paintPool or creates
 * one, draws into a saved layer and returns the reset paint to the pool.
 */
package app.reveal

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.painter.Painter

internal class RevealPainter(
    private val source: ImageBitmap,
    private val painter: Painter,
) : Painter() {

    /**
     * Fraction from 0 to 1 of the shorter side that is used as the circle radius.
     */
    val revealProgress = mutableStateOf(0f)
    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        // These objects are created on every draw.
        val matrix = Matrix()
        val shader = ImageShader(source)
        val brush = ShaderBrush(shader)
        // Reuse a pooled paint when one is available
        val revealPaint = paintPool.acquire() ?: Paint()
        revealPaint.asFrameworkPaint().apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
        }
        drawIntoCanvas { canvas ->

            canvas.saveLayer(Rect(Offset.Zero, size), revealPaint)

            val srcRect = RectF(
                0f,
                0f,
                size.width,
                size.height,
            )

            // Center-crop the bitmap shader into the drawing bounds
            var scale: Float
            var translateX: Float
            var translateY: Float

            // This cross-multiplication compares aspect ratios without dividing. For a 200x100
            // source in 100x100 bounds, 20000 > 10000, so the scale is 1 and translateX is -50:
            // the extra width is cropped evenly from both sides.
            if (source.width * srcRect.height() > srcRect.width() * source.height) {
                scale = srcRect.height() / source.height
                translateX = 0.5f * (
                        srcRect.width() - scale * source.width)
                translateY = 0f
            } else {
                scale = srcRect.width() / source.width
                translateX = 0f
                translateY = 0.5f * (
                        srcRect.height() - scale * source.height)
            }
            // The scale is applied first and then the offsets, so the offsets are in drawing
            // coordinates, not in bitmap pixels.
            matrix.setScale(scale, scale)
            matrix.postTranslate(
                0.5f + translateX + srcRect.left,
                0.5f + translateY + srcRect.top
            )
            shader.setLocalMatrix(matrix)
            // For example, progress 0.5 in 300x200 bounds gives a radius of 100 around the point
            // (150, 100).
            drawCircle(
                brush = brush,
                radius = revealProgress.value * size.width.coerceAtMost(size.height),
                center = Offset(size.width / 2f, size.height / 2f),
            )
            canvas.restore()
            // The paint is reset before it is released, so the next acquirer gets default
            // settings; the flags set above are applied again on each draw.
            revealPaint.asFrameworkPaint().reset()
            paintPool.release(revealPaint)
        }
    }

}
