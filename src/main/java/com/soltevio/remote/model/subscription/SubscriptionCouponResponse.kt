/*
 * Carries a coupon's code and description from JSON; toEntity copies both unchanged into
 * SubscriptionCoupon.
 */
package com.soltevio.remote.model.subscription

import app.plans.SubscriptionCoupon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionCouponResponse(
    @Json(name = "code") val code: String,
    @Json(name = "description") val description: String
) {
    fun toEntity() = SubscriptionCoupon(
        code = code,
        description = description
    )
}
