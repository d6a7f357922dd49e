/*
 * Carries a price plan decoded from JSON, in which only slug is required. toEntity copies all four
 * fields unchanged into SubscriptionEntity.SubscriptionPricePlanEntity.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.plans.SubscriptionEntity

@JsonClass(generateAdapter = true)
class SubscriptionPricePlanResponse(
    @Json(name = "slug")
    val slug: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "expiration_date")
    val expirationDate: String?,
    @Json(name = "is_expired")
    val isExpired: Boolean?,
) {
    /**
     * Absent name, expirationDate and isExpired stay null. The date is passed on as the raw
     * string.
     */
    fun toEntity(): SubscriptionEntity.SubscriptionPricePlanEntity {
        return SubscriptionEntity.SubscriptionPricePlanEntity(
            slug = slug,
            name = name,
            expirationDate = expirationDate,
            isExpired = isExpired
        )
    }
}
