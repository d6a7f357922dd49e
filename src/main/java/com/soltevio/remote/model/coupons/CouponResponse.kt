/*
 * Moshi model for one coupon, read from the JSON keys code, expiry_date, label and info. Code and
 * label are required and the other two are nullable; toEntity copies all four into
 * OccupiedCouponDetails.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entity.OccupiedCouponDetails

@JsonClass(generateAdapter = true)
class CouponResponse(
    @Json(name = "code") val code: String,
    @Json(name = "expiry_date") val expirationDate: String?,
    @Json(name = "label") val label: String,
    @Json(name = "info") val info: String?
) {

    fun toEntity(): OccupiedCouponDetails {
        return OccupiedCouponDetails(
            code = code,
            expirationDate = expirationDate,
            label = label,
            info = info
        )
    }
}
