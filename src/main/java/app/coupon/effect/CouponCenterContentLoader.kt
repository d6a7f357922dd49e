package app.coupon.effect

import app.coupon.GetCouponContentUseCase
import app.home.section.SubscriptionContext
import loader.MapToCouponUnavailableContent

class CouponCenterContentLoader(
    private val getContent: GetCouponContentUseCase,
) : MapToCouponUnavailableContent() {

    /**
     * MappingFunction(0) turns each loaded CouponCenterContent into a ContentEffect.
     */
    fun loadContent(context: SubscriptionContext) =
        loadAndMap(
            sourceFlow = {
                getContent.getCouponContent(context)
            },
            mapping = MappingFunction ( 0 )
        )
}
