/*
 * Remembers one host state across recompositions and feeds it the error message from an effect
 * keyed on the trigger.
 */
package app.ui.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.mvi.ErrorEvent
import app.ui.compose.EventTriggerPair

/**
 * Shows the error's message in a snackbar, once for each trigger.
 */
@Composable
fun ErrorSnackbar(pair: EventTriggerPair<ErrorEvent>) {
    val hostState = remember { SnackbarHostState() }
    // Keying on the trigger rather than the event shows the message again when the same error
    // comes with a new trigger.
    LaunchedEffect(pair.trigger) {
        hostState.showSnackbar(pair.event.error.message)
    }
    SnackbarHost(hostState)
}
