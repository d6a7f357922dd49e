/*
 * Request body for sharing data with a phone number; fromEntity copies msisdn and turns the
 * entity's amount into its toString text, so amount is sent as a JSON string.
 */
package com.soltevio.remote.model

import domain.ShareGbEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShareGbBody(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "amount") val amount: String,
) {
    companion object {
        fun fromEntity(entity: ShareGbEntity): ShareGbBody =
            ShareGbBody(
                msisdn = entity.msisdn,
                amount = entity.amount.toString(),
            )
    }
}
