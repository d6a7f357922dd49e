/*
 * A suspend function object that emits one effect-only view state holding CloseEffect2, with no
 * error event.
 */
package profile

import arrow.core.Ior as ViewState
import app.mvi.CloseEffect2
import app.mvi.Effect
import app.mvi.ErrorEvent
import kotlinx.coroutines.flow.FlowCollector

class StartWithLambda : suspend (FlowCollector<ViewState<ErrorEvent, Effect>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ViewState<ErrorEvent, Effect>>) {
        collector.emit(ViewState.Right(CloseEffect2))
    }
}
