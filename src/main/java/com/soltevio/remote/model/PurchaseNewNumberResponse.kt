/*
 * Holds a label and an ActionResponse, read from the JSON keys label and action. toEntity turns it
 * into a PurchaseNewNumber and converts the action through the action's own toEntity.
 */
package com.soltevio.remote.model

import G6.PurchaseNewNumber

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PurchaseNewNumberResponse(
    @Json(name = "label") val label: String,
    @Json(name = "action") val action: ActionResponse,
) {
    fun toEntity(): PurchaseNewNumber {
        return PurchaseNewNumber(
            label = label,
            action = action.toEntity()
        )
    }
}
