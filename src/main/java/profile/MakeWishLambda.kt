/*
 * A suspend function object that emits a single effect-only view state carrying WishAction, with
 * no error event.
 */
package profile

import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.ErrorEvent
import kotlinx.coroutines.flow.FlowCollector

class MakeWishLambda : suspend (FlowCollector<ViewState<ErrorEvent, Effect>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ViewState<ErrorEvent, Effect>>) {
        collector.emit(ViewState.Right(WishAction))
    }
}
