package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.compose.EventTriggerPair
import io.reactivex.rxjava3.core.Observable

/**
 * The last one-off event of the stream as compose state, paired with a trigger that grows with
 * each emission, so that an equal event emitted again is shown again; null until the first one.
 */
@Composable
fun <T : Any> Observable<T>.collectEvents(): MutableState<EventTriggerPair<T>?> {
    val state = remember(this) { mutableStateOf<EventTriggerPair<T>?>(null) }
    DisposableEffect(this) {
        val subscription = subscribe { state.value = EventTriggerPair((state.value?.trigger ?: 0) + 1, it) }
        onDispose { subscription.dispose() }
    }
    return state
}
