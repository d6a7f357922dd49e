package shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color


import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.plugins.ImagePlugin
import androidx.compose.ui.unit.IntSize

/**
 * Defaults to a Flash shimmer; copy() with another Shimmer switches the effect.
 */
data class ShimmerPlugin(val shimmer: Shimmer = Shimmer.Flash(Color.Gray, Color.LightGray)): ImagePlugin.LoadingStatePlugin {
    @Composable
    override fun compose(
        modifier: Modifier,
        imageOptions: ImageOptions,
        executor: @Composable (IntSize) -> Unit,
    ) = this.apply {
        // apply returns this plugin after the shimmer box is emitted.
        ShimmerBox(modifier = modifier, shimmer = shimmer)
    }
}
