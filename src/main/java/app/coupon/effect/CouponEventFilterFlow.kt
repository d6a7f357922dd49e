/*
 * Third stage of the chain: coupon content from the confirmation map flow is narrowed to occupied
 * content before the content map flow turns it into an event.
 */
package app.coupon.effect

import coupon.content.CouponContent
import coupon.content.CouponOccupiedContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the coupon content that is occupied. */
internal class CouponEventFilterFlow(
        private val upstream: CouponConfirmationMapFlow
) : Flow<CouponOccupiedContent> {

    override suspend fun collect(collector: FlowCollector<CouponOccupiedContent>) {
        upstream.collect(CouponEventFilterCollector(collector))
    }

    class CouponEventFilterCollector(
            private val downstream: FlowCollector<CouponOccupiedContent>
    ) : FlowCollector<CouponContent> {
        override suspend fun emit(value: CouponContent) {
            // Content of any other kind is dropped, so it never leads to a removal prompt.
            if (value is CouponOccupiedContent) {
                downstream.emit(value)
            }
        }
    }
}
