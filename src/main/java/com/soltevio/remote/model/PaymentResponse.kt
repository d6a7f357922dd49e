/*
 * Holds one payment option decoded by Moshi, with three required string fields; toEntity copies
 * them unchanged into a PaymentEntity.
 */
package com.soltevio.remote.model

import entity.PaymentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentResponse(
    @Json(name = "state") val state: String,
    @Json(name = "name") val name: String,
    @Json(name = "icon") val icon: String
) {
    fun toEntity(): PaymentEntity {
        return PaymentEntity(
            state = state,
            name = name,
            icon = icon,
        )
    }
}
