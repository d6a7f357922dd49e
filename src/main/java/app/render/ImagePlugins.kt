package app.render


import androidx.compose.runtime.Composable
import t0.n_2
import androidx.compose.ui.graphics.painter.Painter
/**
 * Only ModifiableImage plugins apply, in list order; an empty list returns this unchanged.
 */
@Composable
fun androidx.compose.ui.graphics.painter.Painter.applyImagePlugins(
    imagePlugins: List<ImagePlugin>,
    environment: n_2
): Painter =
    imagePlugins.filterIsInstance<ImagePlugin.ModifiableImage>()
        .fold(this) { current, plugin -> plugin.compose(environment, current) }
