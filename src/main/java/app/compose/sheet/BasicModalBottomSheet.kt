package app.compose.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose.BottomSheetVisibilityEffect
import app.ui.compose.EventTriggerPair
import kotlinx.coroutines.CoroutineScope

/**
 * A modal bottom sheet that opens for each new [event] (its trigger) and closes on dismiss (swipe
 * down, scrim tap or back), then calls [onDismiss] when given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun BasicModalBottomSheet(
    event: EventTriggerPair<*>,
    paddingValues: PaddingValues,
    onDismiss: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val visible = remember { mutableStateOf(false) }
    // Each new trigger opens the sheet again; the effect only sets visible.
    LaunchedEffect(event.trigger, block = BottomSheetVisibilityEffect(visible, null) as suspend CoroutineScope.() -> Unit)
    if (visible.value) {
        ModalBottomSheet(
            onDismissRequest = {
                visible.value = false
                onDismiss?.invoke()
            },
            modifier = Modifier.padding(paddingValues),
            sheetState = sheetState,
            content = content,
        )
    }
}
