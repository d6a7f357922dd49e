package app.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows an event's content over the screen, inside the given paddings, until back is pressed; a
 * new trigger shows it again.
 */
@Composable
fun <T> EventOverlay(event: EventTriggerPair<T>, paddings: PaddingValues, content: @Composable () -> Unit) {
    val shown = remember(event.trigger) { mutableStateOf(true) }
    if (shown.value) {
        Surface(Modifier.fillMaxSize().padding(paddings)) { content() }
        BackHandler { shown.value = false }
    }
}
