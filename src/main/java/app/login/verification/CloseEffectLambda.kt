/*
 * A suspend lambda object that, when run with a collector, emits one Right view state holding
 * CloseEffect2 and nothing else.
 */
package app.login.verification

import app.mvi.CloseEffect2
import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class CloseEffectLambda : suspend (FlowCollector<ViewState<Event, Effect>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ViewState<Event, Effect>>) {
        collector.emit(ViewState.Right(CloseEffect2))
    }
}
