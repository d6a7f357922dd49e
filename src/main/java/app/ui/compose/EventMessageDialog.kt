package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Shows an event's message in a dialog, within the screen's paddings, once for each trigger: OK or
 * a tap outside dismisses it until the next trigger.
 */
@Composable
fun MessageDialog(
    event: EventTriggerPair<*>,
    paddings: PaddingValues,
    title: String?,
    text: @Composable () -> Unit,
) {
    var dismissedTrigger by rememberSaveable { mutableStateOf<Int?>(null) }
    if (dismissedTrigger != event.trigger) {
        AlertDialog(
            onDismissRequest = { dismissedTrigger = event.trigger },
            confirmButton = {
                TextButton(onClick = { dismissedTrigger = event.trigger }) { Text(stringResource(android.R.string.ok)) }
            },
            modifier = Modifier.padding(paddings),
            title = title?.let { { Text(it) } },
            text = text,
        )
    }
}
