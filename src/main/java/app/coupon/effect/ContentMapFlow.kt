/*
 * Maps each loaded state coming from InputFilterFlow to the CouponContent held in its content
 * data.
 */
package app.coupon.effect

import coupon.content.CouponContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentMapFlow(private val source: InputFilterFlow) : Flow<CouponContent> {
    class ContentMapCollector(private val downstream: FlowCollector<CouponContent>) : FlowCollector<Any?> {
        /**
         * The cast holds because InputFilterFlow lets through only ContentLoaded; any other value
         * would throw here.
         */
        override suspend fun emit(value: Any?) = downstream.emit((value as CouponCenterState.ContentLoaded).contentData.couponContent)
    }

    override suspend fun collect(
        collector: FlowCollector<CouponContent>
    ) = source.collect(collector = ContentMapCollector(downstream = collector))
}
