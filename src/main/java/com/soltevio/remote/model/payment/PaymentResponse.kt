/*
 * Holds the three string fields of a payment JSON object and copies them unchanged into a
 * PaymentEntity.
 */
package com.soltevio.remote.model.payment

import app.payment.checkout.PaymentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class PaymentResponse(@Json(name = "state") val state: String,
                               @Json(name = "name") val name: String,
                               @Json(name = "icon") val icon: String) {


    /**
     * Builds a new entity on each call, with no field checked or transformed.
     */
    fun toEntity(): PaymentEntity {
        return PaymentEntity(
                state = state,
                name = name,
                icon = icon)
    }
}
