package app.navigation3

import app.json.bundle.isOptionalOrNullable
import kotlinx.serialization.KSerializer

// Builds the route pattern: required arguments become path segments, optional or nullable ones query parameters
fun <T : NavRoute> routePattern(serializer: KSerializer<T>): String {
    // Example: serial name "a", required x, optional y gives "a/{x}?y={y}".
    val baseRoute = serializer.descriptor.serialName
    // A route with no fields is just its serial name.
    return if (serializer.descriptor.elementsCount == 0) {
        baseRoute
    } else {
        val arguments = StringBuilder() // for required arguments
        val query = StringBuilder() // for optional arguments
        for (i in 0 until serializer.descriptor.elementsCount) {
            val name = serializer.descriptor.getElementName(i)
            if (serializer.descriptor.isOptionalOrNullable(i)) {
                query.append('&')
                    .append(name)
                    .append("=") // query separator
                    .append("{")
                    .append(name)
                    .append("}")
            } else {
                // Required arguments keep their declaration order as path segments.
                arguments.append('/') // separator for NavArgument
                    .append('{')
                    .append(name)
                    .append('}')
            }
        }
        if (query.isNotEmpty()) {
            // The first query parameter needs '?' instead of '&', e.g. "&y={y}&z={z}" becomes
            // "?y={y}&z={z}".
            query.setCharAt(0, '?')
        }

        "" + baseRoute + arguments + query
    }
}
