/*
 * Serializable title and body text shown as coupon details.
 */
package coupon.content

import java.io.Serializable

data class CouponDetailsContent(val title: String, val body: String) : Serializable
