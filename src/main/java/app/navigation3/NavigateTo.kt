package app.navigation3

import android.net.Uri
import androidx.navigation.NavController
import app.json.bundle.BundleEncoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Opens the destination of a route registered with its serializer (navgraph.composable): the route
 * is built from the route's own serializer as routePattern builds the destination's pattern, so
 * the route needs no polymorphic registration. Navigation 2.8 matches a destination's route only
 * by route, not as a deep-link request, so the route is navigated to as such.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun NavController.navigateTo(route: NavRoute) {
    val serializer = route::class.serializer() as KSerializer<NavRoute>
    val builder = Uri.Builder().appendPath(serializer.descriptor.serialName)
    BundleEncoder(builder).encodeSerializableValue(serializer, route)
    // Uri.Builder output begins with "/", which the route pattern lacks.
    val url = builder.build().toString().substring(1)
    navigate(url)
}
