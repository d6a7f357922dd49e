package coupon.content

import java.io.Serializable

/**
 * What the coupon center shows below its header: a code can be added, a coupon is applied, or
 * coupons are unavailable for the subscription.
 */
sealed interface CouponContent : Serializable
