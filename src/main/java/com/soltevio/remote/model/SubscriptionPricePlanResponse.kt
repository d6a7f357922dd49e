/*
 * Decoded price plan of a subscription in which only slug must be present. toEntity copies all
 * four fields unchanged into SubscriptionPricePlanEntity, so a null name, expiration date or
 * expiry flag stays null.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entity.SubscriptionEntity

@JsonClass(generateAdapter = true)
public class SubscriptionPricePlanResponse(
    @Json(name = "slug")
    public val slug: String,
    @Json(name = "name")
    public val name: String?,
    @Json(name = "expiration_date")
    public val expirationDate: String?,
    @Json(name = "is_expired")
    public val isExpired: Boolean?,
) {
    public fun toEntity(): SubscriptionEntity.SubscriptionPricePlanEntity =
        SubscriptionEntity.SubscriptionPricePlanEntity(
            slug = slug,
            name = name,
            expirationDate = expirationDate,
            isExpired = isExpired
        )
}
