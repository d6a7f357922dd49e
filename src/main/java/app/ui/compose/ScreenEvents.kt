package app.ui.compose

import android.app.Activity
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.R
import io.reactivex.rxjava3.core.Observable

/**
 * The last one-off event of the screen's stream, paired with a trigger that grows with each
 * emission, so that an equal event emitted again is shown again; null until the first one.
 */
@Composable
fun <T : Any> Observable<T>.subscribeAsEventState(): EventTriggerPair<T>? {
    val state = remember(this) { mutableStateOf<EventTriggerPair<T>?>(null) }
    val activity = LocalContext.current as? Activity
    DisposableEffect(this) {
        val subscription = subscribe(
            { state.value = EventTriggerPair((state.value?.trigger ?: 0) + 1, it) },
            { activity?.let { handleError(it) } }
        )
        onDispose { subscription.dispose() }
    }
    return state.value
}

/** What a screen shows when its presenter's stream fails: the general error. */
fun handleError(activity: Activity) {
    Toast.makeText(activity, R.string.text_error_general, Toast.LENGTH_LONG).show()
}
