/*
 * Rewrites each reloaded state for the add flow. Any state holding an effect, whether Right or
 * Both, is re-emitted as a Both of AddCouponSuccessEvent and that effect, and any error event it
 * held is dropped. An error-only Left passes unchanged.
 */
package app.coupon.effect

import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.state.GenericDoneContent
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class MapResultCollector(
  private val downstream: FlowCollector<ViewState<out Event, out Effect>>,
  private val content: GenericDoneContent
) : FlowCollector<ViewState<out ErrorEvent, out Effect>> {

  override suspend fun emit(value: ViewState<out ErrorEvent, out Effect>) {
    val effect = value.getOrNull()
    downstream.emit(
      if (effect != null) ViewState.Both(
        AddCouponSuccessEvent(content),
        effect
      )
      else value
    )
  }
}
