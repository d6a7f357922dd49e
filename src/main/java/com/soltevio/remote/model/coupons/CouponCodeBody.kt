/*
 * Wraps a coupon code string as the request body {"code": value}, built from a plain string by
 * fromEntity.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CouponCodeBody(
    @Json(name = "code") val code: String,
) {
    companion object {
        fun fromEntity(entity: String): CouponCodeBody {
            return CouponCodeBody(code = entity)
        }
    }
}
