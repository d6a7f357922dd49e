/*
 * Navigates to a NavRoute through a deep link: the route's registered polymorphic serializer names
 * the first path segment, BundleEncoder writes the route's fields into the same Uri.Builder, and
 * the resulting string is sent as a deep-link request.
 */
package app.navigation3

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import app.json.bundle.BundleEncoder
import app.json.bundle.JsonModuleCache

internal fun NavController.navigateToDeepLink(route: NavRoute) {
    val serializer =
        JsonModuleCache.buildSerializersModule().getPolymorphic(NavRoute::class, route)
            ?: throw IllegalArgumentException("Polymorphic serializer for $route is not registered. Use registerDestinationType() function.")

    val url = run {
        val builder = Uri.Builder()
        builder.appendPath(serializer.descriptor.serialName)

        BundleEncoder(builder).encodeSerializableValue(serializer, route)
        builder.build().toString()
    }.run {
        // Uri.Builder renders an absolute path, so dropping the slash makes the URL start with the
        // serial name.
        substring(1) // remove the leading "/"
    }

    // to match the deeplink we'll use NavDeepLinkRequest API
    val request = Uri.parse(NavDestination.createRoute(url)).let {
        NavDeepLinkRequest(it, null, null)
    }

    navigate(request)
}
