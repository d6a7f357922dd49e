/*
 * Maps the subscriptions payload to the domain Subscriptions. Each "objects" item is converted in
 * order, and "purchase_new_number" is converted only when it is present.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.Subscriptions

@JsonClass(generateAdapter = true)
class MySubscriptionsResponse(
    @Json(name = "objects") val subscriptions: List<SubscriptionItemResponse>,
    @Json(name = "purchase_new_number") val purchaseNewNumber: PurchaseNewNumberResponse?
) {

    fun toEntity(): Subscriptions = Subscriptions(
        subscriptions = subscriptions.map { it.toEntity() },
        purchaseNewNumber = purchaseNewNumber?.toEntity()
    )
}
