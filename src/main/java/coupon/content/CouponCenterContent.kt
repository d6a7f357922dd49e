package coupon.content

import java.io.Serializable

/**
 * Header and message for the coupon screen, with the coupon content shown below them.
 */
data class CouponCenterContent(
        val header: String,
        val message: String,
        val couponContent: CouponContent
) : Serializable
