/*
 * Waits 250 ms and then dismisses whichever snackbar is showing at that moment; if none is
 * showing, it does nothing.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SnackbarDismissCoroutine(
    private val snackbarState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250)
        snackbarState.currentSnackbarData?.dismiss()
    }
}
