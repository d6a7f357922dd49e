/*
 * Response carrying a title and a message, which Moshi parses and toEntity copies unchanged into a
 * SharingSuccessEntity.
 */
package com.soltevio.remote.model.torriLin

import app.domain.SharingSuccessEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShareGbResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "message")
    val message: String,
) {
    fun toEntity(): SharingSuccessEntity {
        return SharingSuccessEntity(
            title = title,
            message = message
        )
    }
}
