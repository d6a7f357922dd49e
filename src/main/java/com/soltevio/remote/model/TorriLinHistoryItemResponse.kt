/*
 * Holds one sharing-history record from JSON as strings. toEntity turns the amount, state and
 * direction into typed values.
 */
package com.soltevio.remote.model

import entity.GbSharingHistoryItem
import entity.parseBytes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class TorriLinHistoryItemResponse(

    @Json(name = "amount")
    val quantity: String,

    @Json(name = "state")
    val state: String,

    @Json(name = "direction")
    val direction: String,

    @Json(name = "msisdn")
    val msisdn: String,

    @Json(name = "event_dt")
    val eventDate: String,

    ) {

    /**
     * State and direction must each equal some enum value exactly. With no match, first throws
     * NoSuchElementException instead of giving a default.
     */
    fun toEntity() = GbSharingHistoryItem(
        quantity = quantity.parseBytes(),
        state = GbSharingHistoryItem.State.values().first { it.value == state },
        direction = GbSharingHistoryItem.Direction.values().first { it.value == direction },
        msisdn = msisdn,
        eventDate = eventDate,
    )
}
