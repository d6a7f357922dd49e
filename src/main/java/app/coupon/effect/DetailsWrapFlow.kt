/*
 * Wraps each validated input action from ValidatedDetailsFlow as a CodeEffect on the Right side of
 * an Ior, the shape handleWish returns.
 */
package app.coupon.effect

import app.mvi.Effect
import app.mvi.Event
import app.ui.state.GenericInputAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailsWrapFlow(private val source: ValidatedDetailsFlow) : Flow<arrow.core.Ior<Event, Effect>> {
    class DetailsWrapCollector(private val downstream: FlowCollector<arrow.core.Ior<Event, Effect>>) : FlowCollector<GenericInputAction> {
        /**
         * No event is ever attached; only Right values go out.
         */
        override suspend fun emit(value: GenericInputAction) =
            downstream.emit(arrow.core.Ior.Right(CodeEffect(codeInputAction = value)))
    }

    override suspend fun collect(collector: FlowCollector<arrow.core.Ior<Event, Effect>>) {
        source.collect(collector = DetailsWrapCollector(downstream = collector))
    }
}
