/*
 * Holds one inbox category as sent by the server, with unread_count allowed to be null, and
 * toEntity copies all four fields unchanged into an InboxCategoryEntity.
 */
package com.soltevio.remote.model

import entity.InboxCategoryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InboxCategoryResponse(
  @Json(name = "slug")
  val slug: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "unread_count")
  val unreadCount: Int?,
  @Json(name = "is_featured")
  val isFeatured: Boolean
) {
  fun toEntity(): InboxCategoryEntity = InboxCategoryEntity(
      slug = slug,
      name = name,
      unreadCount = unreadCount,
      isFeatured = isFeatured
  )
}
