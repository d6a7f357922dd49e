/*
 * Carries a message object from JSON and converts it to OngoingMessage. Each action is mapped
 * through ActionResponse.toEntity, and a null action list becomes an empty list. Type is the only
 * non-nullable member.
 */
package com.soltevio.remote.model

import app.message.ongoing.OngoingMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageResponse(
    @Json(name = "type") val type: String,
    @Json(name = "slug") val slug: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "actions") val actions: List<ActionResponse>?
) {
    fun toEntity() = OngoingMessage(
        type = type,
        slug = slug,
        title = title,
        content = content,
        actions = actions?.map(ActionResponse::toEntity) ?: emptyList(),
    )
}
