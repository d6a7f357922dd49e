// Stands in for kotlinx-coroutines-rx3's rxSingle under the renamed name that the checkout calls
// (SuspendCalls.from): hands on to the library's rxSingle.
package app.coroutines

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.rxSingle

object SuspendCalls {
    /** A cold Single that runs the suspending block on each subscription. */
    @JvmStatic
    fun <T : Any> from(block: suspend CoroutineScope.() -> T): Single<T> = rxSingle(block = block)
}
