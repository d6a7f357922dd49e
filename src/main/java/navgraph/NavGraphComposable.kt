package navgraph

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation3.DestinationContentLambda
import app.navigation3.NavArgumentConfigurator
import app.navigation3.NavRoute
import app.navigation3.routePattern
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Registers the destination of a serializable route: its pattern and arguments come from the
 * serializer, and the content runs on the route decoded from the entry's arguments.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T : NavRoute> composable(
    builder: NavGraphBuilder,
    route: KClass<T>,
    serializer: KSerializer<T>,
    content: @Composable T.(NavBackStackEntry) -> Unit,
) {
    val arguments = (0 until serializer.descriptor.elementsCount).map { position ->
        navArgument(serializer.descriptor.getElementName(position), NavArgumentConfigurator(serializer, position))
    }
    val destination = DestinationContentLambda(
        { navRoute: NavRoute, entry: NavBackStackEntry -> content(navRoute as T, entry) },
        serializer as KSerializer<Any>,
    )
    builder.composable(
        route = routePattern(serializer),
        arguments = arguments,
        content = { entry -> destination.invoke(this, entry) },
    )
}
