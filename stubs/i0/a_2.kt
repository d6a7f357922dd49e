// Stand-in adapter for i0.a_2 (the shrunk subscribeAsState of an RxJava 3 stream): hands on to
// app.compose.subscribeAsState.
package i0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compose.subscribeAsState
import io.reactivex.rxjava3.core.Observable

object a_2 {
    @Composable
    fun <T : Any> a(stream: Observable<T>): State<T?> = stream.subscribeAsState()
}
