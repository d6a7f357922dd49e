@file:JvmName("NavigationEffects")

package app.ui.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.navigation4.AppNavigator

@Composable
fun finishActivityOnDispose(key: EventTriggerPair<*>) {
    val context = LocalContext.current
    val activity = context as? Activity
    // Once for each event: the pair's trigger grows with every emission.
    LaunchedEffect(key) { activity?.finish() }
}

@Composable
fun runWithContextAndBlock(key: EventTriggerPair<*>, block: (AppNavigator) -> Unit) {
    val navigator = AppNavigator()
    navigator.context = LocalContext.current
    LaunchedEffect(key) { block(navigator) }
}
