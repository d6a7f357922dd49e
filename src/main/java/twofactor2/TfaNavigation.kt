/*
 * Hosts the two-factor screens in a NavHost that starts at the method selection route. It uses
 * callbacks for entering and leaving screens and builds its graph with TfaNavGraphLambda.
 */
package twofactor2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.elmelin.TypeNameFunction
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity
import app.navigation3.routePattern

@Suppress("UNCHECKED_CAST")
@Composable
fun TwoFactorAuthenticationActivity.Content() {
    val navHost = rememberNavController()
    val p = routePattern(TfaMethodsRoute.serializer())
    // Because remember has no keys here, each callback is built once per composition; id 0 makes
    // entering screens slide in with direction Left.
    val lambda1 = remember { TfaRouteLambda(0) }
    val lambda2 = remember { TypeNameFunction(1) }
    // This is rebuilt only when the activity or the controller changes.
    val lambda3 = remember(this, navHost) { TfaNavGraphLambda(this, navHost) }
    NavHost(
        navController = navHost,
        startDestination = p,
        enterTransition = lambda1 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        exitTransition = lambda2 as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        builder = lambda3,
    )
}
