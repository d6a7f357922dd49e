/*
 * Wraps an indefinite snackbar in a suspend block; running it suspends until the snackbar is
 * dismissed or its action is taken.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

fun CrashSnackbarSuspend(
    snackbarState: SnackbarHostState,
    message: String
): suspend CoroutineScope.() -> Unit = {
    snackbarState.showSnackbar(message, duration = SnackbarDuration.Indefinite)
}
