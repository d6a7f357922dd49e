/*
 * Supplies an image-plugin builder lambda that adds a remembered shimmer plugin to the image
 * component.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.shimmer.rememberShimmerPlugin
import com.skydoves.landscapist.components.ImagePluginComponent

object ImageComponentSingletons {

    /**
     * JvmField exposes the lambda to Java as a static field with no getter.
     */
    @JvmField
    val imageComponentComposable: @Composable ImagePluginComponent.() -> Unit = {
        +rememberShimmerPlugin()
    }

}
