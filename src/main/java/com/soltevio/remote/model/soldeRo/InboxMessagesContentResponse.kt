/*
 * Holds the results list of an inbox messages reply and converts every message into the entity
 * form.
 */
package com.soltevio.remote.model.soldeRo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.inbox.InboxMessagesContent

@JsonClass(generateAdapter = true)
class InboxMessagesContentResponse(
    @Json(name = "results") val results: List<InboxMessageResponse>
) {
    fun toEntity() = InboxMessagesContent(ArrayList(results.map { it.toEntity() }))
}
