/*
 * Holds one inbox message from JSON, including its category and its list of actions, and maps the
 * whole tree onto InboxMessageEntity.
 */
package com.soltevio.remote.model.soldeRo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.inbox.InboxMessageEntity

@JsonClass(generateAdapter = true)
class InboxMessageResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "published_at") val publicationDate: String,
    @Json(name = "category") val category: InboxCategoryResponse,
    @Json(name = "list_image_url") val listImageUrl: String?,
    @Json(name = "detail_image_url") val detailImageUrl: String?,
    @Json(name = "actions") val actions: List<InboxActionResponse>,
    @Json(name = "is_read") val isRead: Boolean
) {
    /**
     * Maps body onto the entity's message and keeps publicationDate as the raw string. The
     * category and each action are converted through their own toEntity, keeping the order of the
     * actions.
     */
    fun toEntity() =
        InboxMessageEntity(
            uuid = InboxMessageEntity.Uuid(uuid),
            title = title,
            message = body,
            publicationDate = publicationDate,
            category = category.toEntity(),
            listImageUrl = listImageUrl,
            detailImageUrl = detailImageUrl,
            actions = actions.map { it.toEntity() },
            isRead = isRead
        )
}
