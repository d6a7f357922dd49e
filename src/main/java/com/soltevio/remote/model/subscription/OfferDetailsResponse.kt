/*
 * Holds one price line of an offer (label, value, unit and an optional earlier value) and copies
 * it into PricePlanOffer.PriceDetails.
 */
package com.soltevio.remote.model.subscription

import app.plans.PricePlanOffer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OfferDetailsResponse(
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "value_before") val valueBefore: String?
) {
    /**
     * A field-for-field copy in which a missing valueBefore passes through as null.
     */
    fun toEntity(): PricePlanOffer.PriceDetails =
        PricePlanOffer.PriceDetails(
            label = label,
            value = value,
            unit = unit,
            valueBefore = valueBefore
        )
}
