/*
 * Holds one offer detail row decoded by Moshi: three required strings and an optional earlier
 * value. toEntity copies all four fields unchanged into OfferDetails.Detail.
 */
package com.soltevio.remote.model

import entity.OfferDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OfferDetailsResponse(
  @Json(name = "label") val label: String,
  @Json(name = "value") val value: String,
  @Json(name = "unit") val unit: String,
  @Json(name = "value_before") val valueBefore: String?,
) {
  fun toEntity(): OfferDetails.Detail {
    return OfferDetails.Detail(label, value, unit, valueBefore)
  }
}
