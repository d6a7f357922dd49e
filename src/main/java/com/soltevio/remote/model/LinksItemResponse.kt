/*
 * Holds a labelled link from the server, with label and url both required, and toEntity copies
 * them unchanged into a LinksItemEntity.
 */
package com.soltevio.remote.model

import entity.LinksItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinksItemResponse(
  @Json(name = "label")
  val label: String,
  @Json(name = "url")
  val url: String
) {
  fun toEntity(): LinksItemEntity {
    return LinksItemEntity(
        label = label,
        url = url
    )
  }
}
