package app.profile4

import W.P0_2
import W.q1_2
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
                    q1_2.a(
                        it,
                        null,
                        P0_2.a_6.current.a
                    )
                }
            }
    }
}
