/*
 * Holds a coroutine scope and a snackbar host state, and when invoked during composition draws a
 * close icon button that dismisses through them.
 */
package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The snackbar's close button: dismisses the current snackbar in scope. */
class SnackbarAction(
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
) {
    @Composable
    operator fun invoke() {
        // The click only launches a coroutine on the held scope. SnackbarDismissCoroutine then
        // runs there with the launched coroutine's scope.
        IconButton(onClick = { scope.launch { SnackbarDismissCoroutine(snackbarState)(this) } }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
