/*
 * Emits one effect-only state holding CloseEffect2 to the given collector; the wish flow runs it
 * before each add result.
 */
package app.coupon.effect

import app.mvi.CloseEffect2
import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class CollectSuccessLambda {

  suspend operator fun invoke(emitter: FlowCollector<ViewState<out Event, out Effect>>) {
    emitter.emit(ViewState.Right(CloseEffect2))
  }

}
