package app.ui.compose

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Dismisses the currently shown snackbar after a short delay.
inline class SnackbarDismissJob(
    private val host: SnackbarHostState
) {
    /**
     * Waits 250 ms, then dismisses whichever snackbar is current at that moment. Does nothing if
     * none is shown.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(250)
        host.currentSnackbarData?.dismiss()
    }
}
