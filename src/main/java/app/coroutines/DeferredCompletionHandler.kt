package app.coroutines

import Xf.L_2
import java.util.concurrent.CancellationException
import n1.c_2

/**
 * Passes the outcome of the deferred on to the completer's future and clears the completer
 * once the future accepted it.
 */
class DeferredCompletionHandler(
  val state: c_2<Any?>,
  val deferred: L_2,
) : Function1<Throwable?, Unit> {
  /**
   * A null cause means normal completion. CancellationException cancels the future, and any other
   * cause fails it. The state fields are cleared only when the future accepted the outcome.
   */
  override fun invoke(cause: Throwable?) {
    if (cause != null) {
      if (cause is CancellationException) {
        state.d = true
        val future = state.b
        if (future != null && future.b.cancel(true)) {
          state.a = null
          state.b = null
          state.c = null
        }
      } else {
        state.d = true
        val future = state.b
        if (future != null && future.b.n(cause)) {
          state.a = null
          state.b = null
          state.c = null
        }
      }
    } else {
      // The result is read only on the null-cause path, after the deferred has completed without a
      // failure.
      val value = deferred.D()
      state.d = true
      val future = state.b
      if (future != null && future.b.m(value)) {
        state.a = null
        state.b = null
        state.c = null
      }
    }
  }
}
