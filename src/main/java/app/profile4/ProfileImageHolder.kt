package app.profile4

import W.P0_2
import W.q1_2
import androidx.compose.runtime.Composable
import j7.u_2

internal class ProfileImageHolder {
    companion object {
        /**
         * Success content for image loading; draws nothing when imageState.a is null, since no
         * bitmap is built.
         */
        val imageContent: @Composable androidx.compose.foundation.layout.BoxScope.(j7.f_2.d_2, androidx.compose.ui.graphics.painter.Painter) -> Unit =
            { imageState, _ ->
                val bitmap = imageState.a?.let { u_2.a(it, imageState.c) }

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
