package app.coupon.effect

import coupon.content.CouponContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of [CouponCenterState.Content] to emit the contained [CouponContent].
 *
 * This flow wraps a source flow and transforms each emitted [CouponCenterState.Content]
 * element into its underlying [CouponContent], allowing downstream consumers to work directly
 * with content data rather than state wrappers.
 */
class ContentDataMapFlow(
    private val source: ContentFilterFlow,
) : Flow<CouponContent> {

    /**
     * The source is a ContentFilterFlow, so loading states never reach this mapper.
     */
    override suspend fun collect(collector: FlowCollector<CouponContent>) {
        source.collect(ContentDataMapCollector(collector))
    }

    class ContentDataMapCollector(
        private val downstream: FlowCollector<CouponContent>,
    ) : FlowCollector<CouponCenterState.ContentLoaded> {
        /**
         * Every Content produces exactly one emission. Repeated equal content is emitted again,
         * not deduplicated.
         */
        override suspend fun emit(value: CouponCenterState.ContentLoaded) {
            val data = value.contentData.couponContent
            downstream.emit(data)
        }
    }
}
