/*
 * Folds only ModifiableImage plugins over the receiver in list order; an empty list returns it
 * unchanged.
 */
package app.render

import androidx.compose.runtime.Composable
import t0.n_2
import y0.c_2

@Composable
fun c_2.applyImagePlugins(
    imagePlugins: List<ImagePlugin>,
    environment: n_2
): c_2 =
    imagePlugins.filterIsInstance<ImagePlugin.ModifiableImage>()
        .fold(this) { current, plugin -> plugin.compose(environment, current) }
