/*
 * Defines the success-state slot for Glide image loading. It draws the loaded bitmap as an icon
 * tinted with the text colour and ignores the supplied painter.
 */
package app.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import app.R
import com.skydoves.landscapist.glide.GlideImageState

object GlideImageSingletons {
    val glideImageComposable: @Composable BoxScope.(GlideImageState.Success, Painter) -> Unit = { imageState, _ ->
        val imageBitmap = imageState.imageBitmap
if (imageBitmap != null){
     // The icon is drawn only when the state holds a bitmap; otherwise the slot stays empty.
     Icon(
        bitmap = imageBitmap,
         contentDescription = null,
            tint = colorResource(R.color.text))
}    }
}
