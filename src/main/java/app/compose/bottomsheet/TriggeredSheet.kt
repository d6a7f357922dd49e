package app.compose.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.sheet.BasicModalBottomSheet
import app.ui.compose.EventTriggerPair

/**
 * A modal bottom sheet with [content] that opens again each time [trigger] changes.
 */
@Composable
fun TriggeredSheet(
    trigger: Int,
    paddingValues: PaddingValues? = null,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    BasicModalBottomSheet(EventTriggerPair(trigger, Unit), paddingValues ?: PaddingValues(0.dp), onDismiss) {
        content()
    }
}
