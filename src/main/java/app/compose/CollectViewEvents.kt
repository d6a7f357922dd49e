package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.compose.EventTriggerPair

/**
 * The last one-off event of a view model's event flow, paired with a trigger that grows with each
 * event, so an equal event emitted again is shown again; null until the first one. Collection
 * lasts while the caller stays in the composition.
 */
@Composable
fun <T> collectViewEvents(events: kotlinx.coroutines.flow.Flow<T>): State<EventTriggerPair<T>?> {
    // Keyed on nothing: callers hand in a new Flow over the same events at each recomposition, and
    // restarting the collection then would lose the event.
    val state = remember { mutableStateOf<EventTriggerPair<T>?>(null) }
    LaunchedEffect(Unit) {
        events.collect { state.value = EventTriggerPair((state.value?.trigger ?: 0) + 1, it) }
    }
    return state
}
