package app.coupon.effect

import coupon.content.CouponContent
import coupon.content.CouponOccupiedContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a flow of [CouponContent] to emit only [CouponOccupiedContent] elements.
 *
 * This flow wraps a source flow and filters out any [CouponContent] that is not of the type
 * [CouponOccupiedContent], ensuring that only occupied coupon content states are emitted downstream.
 */
class EffectFilterFlow(
    private val source: ContentDataMapFlow,
) : Flow<CouponOccupiedContent> {

    /**
     * The source is a ContentDataMapFlow, so only data from Content states reaches this filter.
     */
    override suspend fun collect(collector: FlowCollector<CouponOccupiedContent>) {
        source.collect(EffectFilterCollector(collector))
    }

    class EffectFilterCollector(
        private val downstream: FlowCollector<CouponOccupiedContent>,
    ) : FlowCollector<CouponContent> {
        /**
         * Only occupied content passes. Any other CouponContent is dropped silently, so downstream
         * may never emit.
         */
        override suspend fun emit(value: CouponContent) {
            when (value) {
                is CouponOccupiedContent -> downstream.emit(value)
                else -> Unit // Ignore
            }
        }

    }
}
