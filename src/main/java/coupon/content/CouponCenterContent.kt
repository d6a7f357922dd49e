package coupon.content

import java.io.Serializable

/**
 * Header and message for the coupon screen; couponContent may be null.
 */
data class CouponCenterContent(
        val header: String,
        val message: String,
        val couponContent: CouponContent?
) : Serializable
