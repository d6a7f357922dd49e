/*
 * Filters the reloaded content states before they reach the success mapping: an error-only Left,
 * or a Both pairing an ErrorEvent with CloseEffect2, still passes through unchanged and in order.
 */
package app.coupon.effect

import app.mvi.CloseEffect2
import app.mvi.Effect
import app.mvi.ErrorEvent
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotCollector(private val downstream: FlowCollector<ViewState<out ErrorEvent, out Effect>>) : FlowCollector<ViewState<out ErrorEvent, out Effect>> {

  override suspend fun emit(value: ViewState<out ErrorEvent, out Effect>) {
    // Drops only plain effect states that carry CloseEffect2.
    if (!(value is ViewState.Right<*> && value.value is CloseEffect2)) {
      downstream.emit(value)
    }
  }
}
