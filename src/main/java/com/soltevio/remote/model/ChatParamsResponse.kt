/*
 * Holds the chat token read from the JSON key token and turns it into ChatParams.
 */
package com.soltevio.remote.model

import domain.ChatParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatParamsResponse(
    @Json(name = "token")
    val token: String
) {
    fun toEntity() = ChatParams(token)
}
