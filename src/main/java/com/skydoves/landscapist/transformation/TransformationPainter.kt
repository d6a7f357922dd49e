/*
 * Draws an image bitmap scaled and centred to fill the whole draw area, like a centre crop, while
 * taking its reported size from a wrapped painter. Each draw borrows a Paint from a shared pool
 * and opens a layer with it. The image is drawn through a shader whose matrix does the scaling and
 * centring. The layer is then restored, and the Paint is reset and returned to the pool.
 */
package com.skydoves.landscapist.transformation

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.ImageShader
import androidx.core.util.Pools.SynchronizedPool as ObjectPool

/**
 * Shared by every painter instance and holds at most two released Paint objects; onDraw makes a
 * new Paint whenever the pool is empty.
 */
internal val paintPool = ObjectPool<Paint>(2)

class TransformationPainter(
  private val imageBitmap: ImageBitmap,
  private val painter: Painter,
) : Painter() {

  // Layout sees the wrapped painter's size, not the bitmap's, and onDraw never uses that painter
  // for drawing.
  override val intrinsicSize: Size
    get() = this.painter.intrinsicSize

  override fun DrawScope.onDraw() {
    this@onDraw.drawContext.canvas.let {
      var deltaX = 0f
      var deltaY = 0f
      val scale: Float
      val matrix = Matrix()

      val bitmapObj = ImageShader(imageBitmap)

      val brush = ShaderBrush(bitmapObj)

      val paint = paintPool.acquire() ?: Paint()

      paint.asFrameworkPaint().also {
        it.isAntiAlias = true
        it.isDither = true
        it.isFilterBitmap = true
      }

      // Everything drawn until restore goes into this layer, which covers the full draw area and
      // is then composited with the anti-aliased, dithered paint.
      it.saveLayer(
        bounds = Rect(
          offset = Offset.Zero,
          size = size,
        ),
        paint = paint
      )

      val bitmapClip = RectF(0F, 0F, size.width, size.height)

      val bitmapWidth = imageBitmap.asAndroidBitmap().width.toFloat()
      val bitmapHeight = imageBitmap.asAndroidBitmap().height.toFloat()

      // Center-crop: scale to fill the clip and center along the overflowing axis
      if (bitmapWidth * bitmapClip.height() > bitmapClip.width() * bitmapHeight) {
        scale = bitmapClip.height() / bitmapHeight
        deltaX = (bitmapClip.width() - bitmapWidth * scale) * 0.5f
      } else {
        scale = bitmapClip.width() / bitmapWidth
        deltaY = (bitmapClip.height() - bitmapHeight * scale) * 0.5f
      }

      matrix.setScale(scale, scale)
      matrix.postTranslate(deltaX + 0.5f + bitmapClip.left, deltaY + 0.5f + bitmapClip.top)

      bitmapObj.setLocalMatrix(matrix)

      // The rectangle fills the draw area, and the brush's shader matrix places the bitmap inside
      // it.
      drawRect(brush)

      it.restore()

      // The paint is reset before release, so its flags do not carry over to the next draw.
      paint.asFrameworkPaint().reset()
      paintPool.release(paint)
    }
  }
}
