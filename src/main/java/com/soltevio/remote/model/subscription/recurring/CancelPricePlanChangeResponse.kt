/*
 * Carries the title and message of a price plan change response and copies both unchanged into the
 * matching success entity.
 */
package com.soltevio.remote.model.subscription.recurring

import app.subscription3.CancelPricePlanChangeSuccessEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CancelPricePlanChangeResponse(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String
) {
    fun toEntity(): CancelPricePlanChangeSuccessEntity {
        return CancelPricePlanChangeSuccessEntity(
            title = title,
            message = message
        )
    }
}
