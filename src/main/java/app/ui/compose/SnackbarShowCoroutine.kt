/*
 * Shows a snackbar with an empty message, no action label and no dismiss action for the given
 * duration. It suspends until the snackbar is dismissed or times out.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class SnackbarShowCoroutine(
    private val snackbarState: SnackbarHostState,
    private val duration: SnackbarDuration,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarState.showSnackbar(
            "",
            actionLabel = null,
            withDismissAction = false,
            duration = duration,
        )
    }
}
