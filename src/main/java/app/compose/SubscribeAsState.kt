package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Observable

/**
 * The stream's latest value as Compose state: null until the stream emits, then each value it emits.
 * The subscription lasts while the caller stays in the composition, and a new stream subscribes anew.
 */
@Composable
fun <T : Any> Observable<T>.subscribeAsState(): State<T?> {
    val state = remember { mutableStateOf<T?>(null) }
    DisposableEffect(this) {
        val disposable = subscribe { value -> state.value = value }
        onDispose { disposable.dispose() }
    }
    return state
}
