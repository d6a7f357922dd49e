@file:JvmName("MiscHelpers")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.navigation4.AppNavigator
import app.navigation4.DefaultNavigationEventHandler
import app.navigation4.DefaultNavigationEventInfo

// Moved out of MiscHelpers.kt unchanged; out of the build: DefaultNavigationEventHandler and
// DefaultNavigationEventInfo are in no file, and nothing in the build calls it.
@Composable
fun runWithContextBlock(key: EffectScope, block: (Any) -> Unit) {
    val navigator = AppNavigator()
    navigator.context = LocalContext.current
    LaunchedEffect(key) {
        block(DefaultNavigationEventHandler(
            DefaultNavigationEventInfo(navigator),
            navigator,
        ))
    }
}
