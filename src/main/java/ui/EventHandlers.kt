package ui

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.mvi.ErrorEvent
import app.mvi.MviDelegate
import app.ui.compose.EventTriggerPair
import app.ui.compose.handleError
import kotlinx.coroutines.flow.Flow

/**
 * The last one-off event of [events], paired with a trigger that grows with each emission, so an
 * equal event emitted again is handled again; null until the first one.
 */
@Composable
fun <T> ViewStateCollector(events: Flow<T>): State<EventTriggerPair<T>?> {
    // Keyed on nothing: callers hand in a new Flow over the same events at each recomposition, and
    // restarting the collection then would lose the event.
    val state = remember { mutableStateOf<EventTriggerPair<T>?>(null) }
    LaunchedEffect(Unit) {
        events.collect { state.value = EventTriggerPair((state.value?.trigger ?: 0) + 1, it) }
    }
    return state
}

/**
 * Runs [action] once for each trigger of [pair], with the screen's context.
 */
@Composable
fun <T> HandleEvent(pair: EventTriggerPair<T>, action: (Context) -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(pair.trigger) {
        action(context)
    }
}

/**
 * The screen shows the error itself (its snackbar); this writes it to the log once per trigger.
 */
@Composable
fun HandleErrorState(pair: EventTriggerPair<ErrorEvent>) {
    HandleEvent(pair) { Log.w("ErrorEvent", pair.event.error.title + ": " + pair.event.error.message) }
}

/**
 * A failed flow of the screen's delegate ends in its errors(); each one is shown as the general
 * error.
 */
@Composable
fun MviDelegate<*, *, *, *>.BindContentView(activity: Activity) {
    LaunchedEffect(this) {
        errors().collect { handleError(activity) }
    }
}
