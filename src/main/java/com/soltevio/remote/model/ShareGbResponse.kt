/*
 * Response to a share request holding a title and a message; toEntity copies both into the domain
 * message entity unchanged.
 */
package com.soltevio.remote.model

import domain.ShareGbMessageEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShareGbResponse(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
) {
    fun toEntity(): ShareGbMessageEntity =
        ShareGbMessageEntity(
            title = title,
            message = message,
        )
}
