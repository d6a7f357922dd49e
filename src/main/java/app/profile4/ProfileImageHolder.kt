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
        val imageContent: @Composable E.l_2.(GlideImageState.Success, y0.c_2) -> Unit =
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
