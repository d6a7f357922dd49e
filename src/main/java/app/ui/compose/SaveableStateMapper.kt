/*
 * Restores saved values by kind: kind 0 rebuilds a WebContentState from the map that
 * WebViewStateSaver writes, and any other kind turns a Route into its class's simple name.
 */
package app.ui.compose

import android.os.Bundle
import app.navigation.Route
import app.navigation.RouteGroup

private inline fun javaData(b: Route): Any? =
    if (b is RouteGroup.Secondary) {
        RouteGroup.Primary::class.simpleName
    } else {
        b::class.simpleName
    }

class SaveableStateMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val map = p1 as Map<*, *>
                val holder = WebContentState(WebContent.NoOpCommand)
                holder.title.value = map["pagetitle"] as String?
                holder.url.value = map["lastloaded"] as String?
                holder.savedState = map["bundle"] as Bundle?
                holder
            }
            else -> javaData(p1 as Route)
        }
}
