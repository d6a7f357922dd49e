/*
 * One named share amount from JSON, converted into the domain TorriLinQuantity. toEntity maps the
 * state by exact, case-sensitive match onto Available, LimitExceeded or BalanceTooLow, and any
 * other string, such as "Available" with a capital A, onto Unknown. Unlike history items, an
 * unexpected state therefore never fails the conversion.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.domain.TorriLinQuantity
import units.DataSizeParser

@JsonClass(generateAdapter = true)
class TorriLinQuantityResponse(
    @Json(name = "state")
    val state: String,
    @Json(name = "amount")
    val quantityBytes: String,
    @Json(name = "name")
    val name: String,
) {
    fun toEntity(): TorriLinQuantity = TorriLinQuantity(
        state = when (state) {
            "available" -> TorriLinQuantity.State.Available
            "limit_exceeded" -> TorriLinQuantity.State.LimitExceeded
            "balance_too_low" -> TorriLinQuantity.State.BalanceTooLow
            else -> TorriLinQuantity.State.Unknown
        },
        quantity = DataSizeParser.parse(quantityBytes),
        name = name,
    )
}
