/*
 * Rebuilds a typed NavRoute from a back stack entry's argument Bundle with BundleDecoder, then
 * hands the route and the entry to the destination's composable content.
 */
package app.navigation3

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.json.bundle.BundleDecoder
import app.json.bundle.BundleReader
import kotlinx.serialization.KSerializer

internal class DestinationContentLambda(
    private val content: @Composable (NavRoute, NavBackStackEntry) -> Unit,
    private val serializer: KSerializer<Any>
) {

    /**
     * A class can't stand for a composable function type, so the destination's content lambda
     * calls this.
     */
    @Composable
    fun invoke(target: AnimatedContentScope, entry: NavBackStackEntry) {
        // An entry with no arguments decodes from an empty Bundle instead of null, so decoding
        // still runs.
        val bundle = entry.arguments ?: Bundle(0)
        val bundleDecoder = BundleDecoder(BundleReader(bundle))
        val navRoute = bundleDecoder.decodeSerializableValue(serializer) as NavRoute
        content(navRoute, entry)
    }
}
