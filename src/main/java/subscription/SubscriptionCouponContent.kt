/*
 * A Serializable coupon made of a code and its description text.
 */
package subscription

import java.io.Serializable

data class SubscriptionCouponContent(
    val code: String,
    val description: String,
) : Serializable
