/*
 * Returns a content lambda, ignoring its padding, that shows text in an indefinite snackbar once
 * on entering composition; the constant true key means changed text never relaunches it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

fun SnackbarEffectLambda(
    text: String,
    snackbarState: SnackbarHostState
): @Composable (PaddingValues) -> Unit = {
    val effect = remember(text) { CrashSnackbarSuspend(snackbarState, text) }
    LaunchedEffect(true, block = effect)
}
