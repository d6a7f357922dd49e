/*
 * Each collect runs the filtered reload through MapResultCollector with the GenericDoneContent
 * from the successful add, so every effect arrives paired with the success event.
 */
package app.coupon.effect

import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior as ViewState
import app.ui.state.GenericDoneContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapResultFlow(
  private val upstream: FilterNotFlow,
  private val content: GenericDoneContent
) : Flow<ViewState<out Event, out Effect>> {

  override suspend fun collect(collector: FlowCollector<ViewState<out Event, out Effect>>) {
    upstream.collect(MapResultCollector(collector, content))
  }
}
