/*
 * Holds a payment method as read from JSON and maps it to PaymentMethodEntity, turning the slug
 * string into an enum entry.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.checkout.PaymentMethodEntity

@JsonClass(generateAdapter = true)
class PaymentMethodResponse(
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "name")
    val name: String,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "slug")
    val slug: String,
) {
    fun toEntity(): PaymentMethodEntity =
        PaymentMethodEntity(
            slug =
                PaymentMethodEntity.PaymentMethodSlug.entries.first {
                    slug == it.value
                },
            isActive = isActive,
            name = name,
            icon = icon,
            description = description,
        )
}
