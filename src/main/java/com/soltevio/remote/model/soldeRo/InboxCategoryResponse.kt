/*
 * Holds one inbox category from JSON and maps it onto InboxCategoryEntity.
 */
package com.soltevio.remote.model.soldeRo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.inbox.InboxCategoryEntity

@JsonClass(generateAdapter = true)
class InboxCategoryResponse(
    @Json(name = "slug") val slug: String,
    @Json(name = "name") val name: String,
    @Json(name = "unread_count") val unreadCount: Int?,
    @Json(name = "is_featured") val isFeatured: Boolean,
) {
    /**
     * Wraps slug in the entity's Slug type and passes unreadCount through, so an absent count
     * stays null rather than becoming zero.
     */
    fun toEntity() =
        InboxCategoryEntity(
            slug = InboxCategoryEntity.Slug(slug),
            name = name,
            isFeatured = isFeatured,
            unreadMessagesCount = unreadCount,
        )
}
