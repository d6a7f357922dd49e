/*
 * Image plugin that swaps the loaded painter for a blurred one. Because it is a data class, two
 * plugins with the same radius compare equal.
 */
package com.skydoves.landscapist.transformation.blur

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.plugins.ImagePlugin

data class BlurTransformationPlugin(
  val radius: Int = 10,
) : ImagePlugin.PainterPlugin {

  /**
   * The blur painter is remembered for this bitmap, painter and radius, which are passed on
   * unchanged.
   */
  @Composable override fun compose(
    imageBitmap: ImageBitmap,
    painter: Painter
  ): Painter = rememberBlurPainter(painter, imageBitmap, radius)
}
