/*
 * Keeps one shared composable for the success slot of a Glide image. It draws the loaded bitmap as
 * an Icon and ignores the supplied painter. When the state carries no bitmap, it draws nothing.
 */
package app.profile4

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState

internal class ProfileImageHolder {
    companion object {
        /**
         * Success content for image loading; draws nothing when the state holds no
         * bitmap.
         */
        val imageContent: @Composable androidx.compose.foundation.layout.BoxScope.(GlideImageState.Success, androidx.compose.ui.graphics.painter.Painter) -> Unit =
            { imageState, _ ->
                val bitmap = imageState.imageBitmap

                bitmap?.let {
                    // Unspecified tint keeps the bitmap's own colors instead of the content color,
                    // and the null description leaves the image out of accessibility output.
                    Icon(
                        it,
                        null,
                        tint = androidx.compose.ui.graphics.Color.Unspecified
                    )
                }
            }
    }
}
