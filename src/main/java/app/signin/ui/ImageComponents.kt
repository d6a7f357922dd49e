/*
 * Holds two Landscapist image plugin setups, each adding the plugin from rememberShimmerPlugin to
 * an image's plugin component.
 */
package app.signin.ui

import androidx.compose.runtime.Composable
import app.shimmer.rememberShimmerPlugin
import com.skydoves.landscapist.components.ImagePluginComponent

object ImageComponents {

	val imageComponentPrimary: @Composable ImagePluginComponent.() -> Unit = {
		add(rememberShimmerPlugin())
	}

	val imageComponentSecondary: @Composable ImagePluginComponent.() -> Unit = {
		add(rememberShimmerPlugin())
	}

}
