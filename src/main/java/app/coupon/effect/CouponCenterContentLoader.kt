package app.coupon.effect

import app.coupon.GetCouponContentUseCase
import app.home.section.SubscriptionContext

class CouponCenterContentLoader(
    private val getContent: GetCouponContentUseCase,
) {

    /**
     * Each loaded CouponCenterContent becomes a ContentEffect.
     */
    fun loadContent(context: SubscriptionContext) =
        loadAndMap(
            sourceFlow = {
                getContent.getCouponContent(context)
            },
            mapping = ::ContentEffect
        )
}
