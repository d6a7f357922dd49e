package app.coupon.effect

import app.mvi.Effect
import coupon.content.CouponCenterContent

/**
 * One-off load result effect carrying the updated [CouponCenterContent].
 */
data class ContentEffect(
    val contentData: CouponCenterContent,
) : Effect
