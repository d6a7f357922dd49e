/*
 * Holds the title and message of a cancel-price-plan-change reply and copies both, unchanged, into
 * a domain CancelPricePlanChange.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.soltevio.domain.model.CancelPricePlanChange

@JsonClass(generateAdapter = true)
class CancelPricePlanChangeResponse(
  @Json(name = "title") val title: String,
  @Json(name = "message") val message: String
) {
  fun toEntity() =
    CancelPricePlanChange(title, message)
}
