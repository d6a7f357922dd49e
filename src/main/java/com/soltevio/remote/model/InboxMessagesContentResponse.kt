/*
 * Wraps the results array of inbox messages and converts each one, in order, into an
 * InboxMessagesContentEntity.
 */
package com.soltevio.remote.model

import entity.InboxMessagesContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InboxMessagesContentResponse(
  @Json(name = "results")
  val results: List<InboxMessageResponse>
) {
  fun toEntity() = InboxMessagesContentEntity(
      results = results.map { it.toEntity() }
  )
}
