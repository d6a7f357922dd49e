/*
 * One entry of the sharing history as decoded from JSON, with all fields as strings. toEntity
 * parses the amount with DataSizeParser and picks the State and Direction entries whose value
 * equals the raw string exactly. Because first throws NoSuchElementException when nothing matches,
 * any unrecognised state or direction fails the whole conversion.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.domain.LorriTroItemEntity
import units.DataSizeParser

@JsonClass(generateAdapter = true)
class TorriLinHistoryItemResponse(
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
    fun toEntity(): LorriTroItemEntity = LorriTroItemEntity(
        quantity = DataSizeParser.parse(quantity),
        state = LorriTroItemEntity.State.entries.first { item ->
            item.value == state
        },
        direction = LorriTroItemEntity.Direction.entries.first { item ->
            item.value == direction
        },
        msisdn = msisdn,
        eventDate = eventDate,
    )
}
