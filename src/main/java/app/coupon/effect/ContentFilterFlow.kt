package app.coupon.effect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a flow of [CouponCenterState] to emit only [CouponCenterState.Content] elements.
 *
 * This flow wraps a source flow and filters out any state that is not of the type
 * [CouponCenterState.Content], ensuring that only content states are emitted downstream.
 */
class ContentFilterFlow(
    private val source: Flow<CouponCenterState>,
) : Flow<CouponCenterState.ContentLoaded> {

    /**
     * Each call collects the source anew through a fresh collector, so nothing is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<CouponCenterState.ContentLoaded>) {
        source.collect(ContentFilterCollector(collector))
    }

    class ContentFilterCollector(
        private val downstream: FlowCollector<CouponCenterState.ContentLoaded>,
    ) : FlowCollector<CouponCenterState> {
        /**
         * Non-Content states are dropped without any signal, so downstream may see no emission
         * while the source is loading.
         */
        override suspend fun emit(value: CouponCenterState) {
            when (value) {
                is CouponCenterState.ContentLoaded -> downstream.emit(value)
                else -> Unit // Ignore
            }
        }
    }
}
