/*
 * Passes on only the coupon content that is a CouponAvailableContent, reading from ContentMapFlow;
 * any other content is dropped with no emission, so the resulting flow may be empty.
 */
package app.coupon.effect

import coupon.content.CouponAvailableContent
import coupon.content.CouponContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionFilterFlow(private val source: ContentMapFlow) : Flow<CouponContent> {
    class ActionFilterCollector(private val downstream: FlowCollector<CouponContent>) : FlowCollector<CouponContent> {
        override suspend fun emit(value: CouponContent) {
            // Later stages cast to CouponAvailableContent, so this check is what keeps their casts
            // from failing.
            if (value is CouponAvailableContent) {
                return downstream.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<CouponContent>) {
        source.collect(collector = ActionFilterCollector(downstream = collector))
    }
}
