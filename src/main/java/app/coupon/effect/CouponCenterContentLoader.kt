/*
 * Fetches coupon content for a subscription context and passes it to loadAndMap, whose mapping
 * turns it into a ContentEffect.
 */
package app.coupon.effect

import app.coupon.GetCouponContentUseCase
import app.home.section.SubscriptionContext

class CouponCenterContentLoader(
    private val getContent: GetCouponContentUseCase,
) {

    /**
     * MappingFunction accepts only kind 0; any other kind throws IllegalArgumentException.
     */
    fun loadContent(context: SubscriptionContext) =
        loadAndMap(
            sourceFlow = {
                getContent.getCouponContent(context)
            },
            mapping = MappingFunction ( 0 )
        )
}
