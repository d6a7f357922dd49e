/*
 * Renders the snackbar that the host shows: a square-cornered Snackbar in the theme's surface and
 * onSurface colors. Its body is the given content, and its action slot holds a SnackbarAction
 * built from the same scope and host state.
 */
package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

class SnackbarHostContent(
    private val content: @Composable () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(host: SnackbarData) {
        Snackbar(
            action = { SnackbarAction(scope, snackbarState)() },
            shape = RoundedCornerShape(0),
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            content = content,
        )
    }
}
