/*
 * Holds a shareable amount option from JSON, and maps its state text and amount string into
 * GbSharingQuantity.
 */
package com.soltevio.remote.model

import entity.GbSharingQuantity
import entity.parseBytes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TorriLinQuantityResponse(

    @Json(name = "state")
    val state: String,

    @Json(name = "amount")
    val quantityBytes: String,

    @Json(name = "name")
    val name: String,

    ) {

    /**
     * State matching is exact, so "LIMIT_EXCEEDED" or any new value falls to Unknown instead of
     * failing.
     */
    fun toEntity() = GbSharingQuantity(
        state = when (state) {
            "available" -> GbSharingQuantity.QuantityState.Available
            "limit_exceeded" -> GbSharingQuantity.QuantityState.LimitExceeded
            "balance_too_low" -> GbSharingQuantity.QuantityState.BalanceTooLow
            else -> GbSharingQuantity.QuantityState.Unknown
        },
        quantityBytes = quantityBytes.parseBytes(),
        name = name,
    )
}
