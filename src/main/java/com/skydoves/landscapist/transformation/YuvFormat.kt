/*
 * Links the two YUV layouts to their Android ImageFormat constants.
 */
package com.skydoves.landscapist.transformation

import android.graphics.ImageFormat

internal enum class YuvFormat(val value: Int) {
  NV21(ImageFormat.NV21),
  YV12(ImageFormat.YV12)
}
