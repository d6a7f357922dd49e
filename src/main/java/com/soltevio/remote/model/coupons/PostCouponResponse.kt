/*
 * Moshi model for the reply to adding a coupon, requiring the JSON keys title and message and
 * copying both into AddCouponResponse through toEntity.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entity.AddCouponResponse

@JsonClass(generateAdapter = true)
class PostCouponResponse(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String
) {

    fun toEntity(): AddCouponResponse {
        return AddCouponResponse(
            title = title,
            message = message
        )
    }
}
