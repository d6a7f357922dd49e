/*
 * Holds a composable lambda that, run on an ImagePluginComponent, remembers the plugin from
 * rememberImagePlugin and adds it to that component.
 */
package app.auth.ui

import androidx.compose.runtime.Composable
import app.shimmer.rememberShimmerPlugin as rememberImagePlugin
import com.skydoves.landscapist.components.ImagePluginComponent

object AuthComposables {

    val authLambda: @Composable ImagePluginComponent.() -> Unit = {
        val authFeature = rememberImagePlugin()
        add(authFeature)
    }
}
