package app.image.plugins

import app.render.RenderPlugin

/** A holder of [RenderPlugin]s organized in a specific order. */
class PluginRegistry(
    val mutablePlugins: List<RenderPlugin> = mutableListOf(),
)
