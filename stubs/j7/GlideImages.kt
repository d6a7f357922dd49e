// Stand-in wrapper for j7.e_2 (com.skydoves.landscapist.glide.GlideImage of a later landscapist than
// the served 2.1.0): takes the later success content, which also receives a Painter, and hands on to
// the served GlideImage.
package j7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.glide.GlideImageState

@Composable
fun glideImage(
    imageModel: () -> Any?,
    modifier: Modifier,
    imageOptions: ImageOptions,
    success: (@Composable BoxScope.(GlideImageState.Success, Painter) -> Unit)?
) {
    GlideImage(
        imageModel = imageModel,
        modifier = modifier,
        imageOptions = imageOptions,
        success = success?.let { content ->
            { state ->
                // The served version hands on the bitmap alone; the painter draws it, or nothing.
                val bitmap = state.imageBitmap
                content(state, if (bitmap != null) BitmapPainter(bitmap) else ColorPainter(Color.Transparent))
            }
        }
    )
}
