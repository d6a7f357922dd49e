package composestate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Observable

/**
 * The last value of the stream as compose state, null until the first one; the subscription lives
 * as long as the composition.
 */
@Composable
fun <T : Any> Observable<T>.asComposeState(): MutableState<T?> {
    val state = remember(this) { mutableStateOf<T?>(null) }
    DisposableEffect(this) {
        val subscription = subscribe { state.value = it }
        onDispose { subscription.dispose() }
    }
    return state
}
