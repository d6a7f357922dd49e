/*
 * Waits 250 ms and then runs the callback, but only if the visibility flag was true before
 * waiting.
 */
package app.ui.compose2

import kotlinx.coroutines.delay

private suspend fun delayedInvoke(onDelayed: () -> Unit, visibleState: androidx.compose.runtime.MutableState<Boolean>) {
    if (visibleState.value) {
        delay(250)
        onDelayed()
    }
}
