/*
 * Extension functions on PluginRegistry pick out the plugins of one RenderPlugin subtype from
 * mutablePlugins and call each one, for error, state and placeholder rendering.
 */
package app.image.plugins

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.ComposableContent
import app.graphics.Placeholder
import app.holder2.ImageOptions
import app.render.RenderPlugin

/** Render the [RenderPlugin.Error] plugins. */
@Composable
fun PluginRegistry.renderError(
    modifier: Modifier,
    imageOptions: ImageOptions,
    error: Throwable?,
) {
    // An empty registry, or one with no Error plugins, makes this call do nothing.
    mutablePlugins.filterIsInstance<RenderPlugin.Error>().forEach { plugin ->
        plugin.onError()
    }
}

/** Render the [RenderPlugin.State] plugins. */
@Composable
fun PluginRegistry.renderState(
    modifier: Modifier,
    imageOptions: ImageOptions,
    state: ComposableContent?,
) {
    // Each State plugin gets the modifier, options and possibly null state as passed in, and
    // filterIsInstance keeps registry order, so plugins render in list order.
    mutablePlugins.filterIsInstance<RenderPlugin.State>().forEach { plugin ->
        plugin.render(modifier, imageOptions, state)
    }
}

/** Render the [RenderPlugin.Placeholder] plugins. */
@Composable
fun PluginRegistry.renderPlaceholder(
    modifier: Modifier,
    data: Any?,
    imageOptions: ImageOptions,
    placeholder: Placeholder?,
) {
    mutablePlugins.filterIsInstance<RenderPlugin.Placeholder>().forEach { plugin ->
        plugin.onPlaceholder()
    }
}
