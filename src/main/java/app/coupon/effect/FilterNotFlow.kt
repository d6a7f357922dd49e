/*
 * Each collect runs the upstream through FilterNotCollector, so collectors receive the upstream's
 * states in their original order, minus the effect-only CloseEffect2 ones.
 */
package app.coupon.effect

import app.mvi.Effect
import app.mvi.ErrorEvent
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotFlow(private val upstream: Flow<ViewState<out ErrorEvent, out Effect>>) : Flow<ViewState<out ErrorEvent, out Effect>> {

  override suspend fun collect(collector: FlowCollector<ViewState<out ErrorEvent, out Effect>>) {
    upstream.collect(FilterNotCollector(collector))
  }
}
