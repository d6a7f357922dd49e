package snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.mvi.ErrorEvent
import app.ui.compose.EventTriggerPair

/**
 * Shows the error's message once for each trigger; with [actionLabel] and [onAction], the snackbar
 * offers that action.
 */
@Composable
fun MessageSnackbar(message: EventTriggerPair<ErrorEvent>, actionLabel: String?, onAction: (() -> Unit)?) {
    val hostState = remember { SnackbarHostState() }
    LaunchedEffect(message.trigger) {
        val result = hostState.showSnackbar(message.event.error.message, actionLabel)
        if (result == SnackbarResult.ActionPerformed) onAction?.invoke()
    }
    SnackbarHost(hostState)
}
