/*
 * Holds the token field parsed from JSON and turns it into a ChatParamsEntity carrying the same
 * token.
 */
package com.soltevio.remote.model.chat

import chat.auth.ChatParamsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ChatParamsResponse(
    @Json(name = "token")
    val token: String
) {

    fun toEntity(): ChatParamsEntity {
        return ChatParamsEntity(
            token
        )
    }
}
