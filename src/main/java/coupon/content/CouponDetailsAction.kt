/*
 * Serializable pair of an action string and optional coupon details.
 */
package coupon.content

import java.io.Serializable

class CouponDetailsAction(val action: String, val details: CouponDetailsContent?) : Serializable
