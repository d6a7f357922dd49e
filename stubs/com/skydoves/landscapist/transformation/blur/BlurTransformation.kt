// Stand-in for the part of com.github.skydoves:landscapist-transformation that the tree lacks (no
// registry here serves a POM of it that resolves): the blurred painter that BlurTransformationPlugin
// asks for, a box blur of the loaded bitmap drawn through the tree's TransformationPainter.
package com.skydoves.landscapist.transformation.blur

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.transformation.TransformationPainter

@Composable
fun rememberBlurPainter(painter: Painter, imageBitmap: ImageBitmap, radius: Int): Painter =
    remember(imageBitmap, radius, painter) {
        TransformationPainter(blur(imageBitmap.asAndroidBitmap(), radius).asImageBitmap(), painter)
    }

/** Averages each pixel over a (2 * radius + 1) square, one pass along rows and one along columns. */
private fun blur(source: Bitmap, radius: Int): Bitmap {
    val width = source.width
    val height = source.height
    val pixels = IntArray(width * height)
    source.copy(Bitmap.Config.ARGB_8888, false).getPixels(pixels, 0, width, 0, 0, width, height)
    if (radius > 0) {
        boxPass(pixels, width, height, radius, 1, width)
        boxPass(pixels, height, width, radius, width, 1)
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

/** Blurs [lines] lines of [length] pixels; a pixel's neighbour along a line is [step] away. */
private fun boxPass(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
    val line = IntArray(length)
    for (l in 0 until lines) {
        val start = l * lineStep
        for (i in 0 until length) line[i] = pixels[start + i * step]
        for (i in 0 until length) {
            var a = 0; var r = 0; var g = 0; var b = 0
            val from = maxOf(0, i - radius)
            val to = minOf(length - 1, i + radius)
            for (j in from..to) {
                val c = line[j]
                a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
            }
            val n = to - from + 1
            pixels[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
}
