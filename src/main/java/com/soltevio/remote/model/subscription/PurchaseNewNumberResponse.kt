/*
 * Holds the label and action of a new number purchase as read from JSON; toEntity builds a
 * NewNumberPurchase and converts the action through its own toEntity.
 */
package com.soltevio.remote.model.subscription

import app.subscriptions.NewNumberPurchase
import com.soltevio.remote.model.ActionResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PurchaseNewNumberResponse(
    @Json(name = "label") val label: String,
    @Json(name = "action") val action: ActionResponse
) {
    fun toEntity() = NewNumberPurchase(
        label = label,
        action = action.toEntity()
    )
}
