package chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.mvi.ErrorEvent
import app.ui.compose.EventTriggerPair
import app.ui.compose.ProgressSpinner
import chat2.LoadingState

/**
 * What the chat screen shows while the chat opens: a spinner while it starts, and the error when
 * it could not start, which the user dismisses to leave.
 */
@Composable
fun ChatScreen(viewState: Any?, trigger: EventTriggerPair<*>?, onDismiss: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (viewState == LoadingState) ProgressSpinner()
    }
    val error = trigger?.event as? ErrorEvent ?: return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(error.error.title) },
        text = { Text(error.error.message) },
    )
}
