/*
 * Holds the subscriptions list response with an optional new-number offer and maps it to the app
 * entity MySubscriptions.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.subscriptions.MySubscriptions

@JsonClass(generateAdapter = true)
class MySubscriptionsResponse(
    @Json(name = "objects")
        val subscriptions: List<SubscriptionItemResponse>,
    @Json(name = "purchase_new_number")
        val purchaseNewNumber: PurchaseNewNumberResponse?
) {
    /**
     * Items are mapped in list order; a null purchaseNewNumber stays null rather than becoming an
     * entity.
     */
    fun toEntity(): MySubscriptions {
        return MySubscriptions(
            subscriptions = subscriptions.map(SubscriptionItemResponse::toEntity),
            purchaseNewNumber = purchaseNewNumber?.toEntity()
        )
    }
}
