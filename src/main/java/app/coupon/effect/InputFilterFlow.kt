/*
 * First stage of the code input pipeline: from a flow of states it passes on loaded content only,
 * so a wish sent before loading ends yields nothing.
 */
package app.coupon.effect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only allow [CouponCenterState.ContentLoaded]
 */
class InputFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    class InputFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is CouponCenterState.ContentLoaded) {
                return downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(collector = InputFilterCollector(downstream = collector))
    }
}
