/*
 * Holds one inbox message as the server sends it, with its category and action list nested.
 * toEntity copies the plain fields and converts the category and each action through their own
 * toEntity methods.
 */
package com.soltevio.remote.model

import entity.InboxMessageEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InboxMessageResponse(
  @Json(name = "uuid")
  val uuid: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "body")
  val body: String,
  @Json(name = "published_at")
  val publicationDate: String,
  @Json(name = "category")
  val category: InboxCategoryResponse,
  @Json(name = "list_image_url")
  val listImageUrl: String?,
  @Json(name = "detail_image_url")
  val detailImageUrl: String?,
  @Json(name = "actions")
  val actions: List<InboxActionResponse>,
  @Json(name = "is_read")
  val isRead: Boolean
) {
  fun toEntity(): InboxMessageEntity = InboxMessageEntity(
      uuid = uuid,
      title = title,
      body = body,
      publicationDate = publicationDate,
      category = category.toEntity(),
      listImageUrl = listImageUrl,
      detailImageUrl = detailImageUrl,
      actions = actions.map { it.toEntity() },
      isRead = isRead
  )
}
