/*
 * Second stage of the chain: takes the filter flow's loaded states and emits only their coupon
 * content, which the event filter flow consumes next.
 */
package app.coupon.effect

import coupon.content.CouponContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each loaded state to its coupon content. */
internal class CouponConfirmationMapFlow(
        private val upstream: CouponConfirmationFilterFlow
) : Flow<CouponContent> {

    override suspend fun collect(collector: FlowCollector<CouponContent>) {
        // Each collect re-collects the upstream, so the whole chain re-runs from the source.
        upstream.collect(CouponConfirmationMapCollector(collector))
    }

    class CouponConfirmationMapCollector(
            private val downstream: FlowCollector<CouponContent>
    ) : FlowCollector<CouponCenterState.ContentLoaded> {
        override suspend fun emit(value: CouponCenterState.ContentLoaded) {
            val couponContent: CouponContent = value.contentData.couponContent
            downstream.emit(couponContent)
        }
    }
}
