package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mvi.ErrorEvent
import app.ui.compose.EventTriggerPair
import app.ui.snackbar.ErrorSnackbar

/**
 * Shows a screen's error event in a snackbar, once for each trigger. The modifier and the retry
 * action that callers may pass are not used by the plain snackbar.
 */
@Composable
fun ResultAdapter(pair: EventTriggerPair<ErrorEvent>, modifier: Modifier?, onRetry: (() -> Unit)?) {
    ErrorSnackbar(pair)
}
