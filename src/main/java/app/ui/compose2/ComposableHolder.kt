/*
 * Holds two shared composable lambdas. One shows a fixed drawable icon with no content
 * description. The other adds the plugin from shimmerTransition() to an ImagePluginComponent using
 * unary plus.
 */
package app.ui.compose2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.shimmer.rememberShimmerPlugin as shimmerTransition
import com.skydoves.landscapist.components.ImagePluginComponent

object ComposableHolder {
    val iconComposable: @Composable () -> Unit = {
        Icon(painterResource(2131230927), contentDescription = null)
    }

    val imageComposable: @Composable ImagePluginComponent.() -> Unit = {
        +shimmerTransition()
    }
}
