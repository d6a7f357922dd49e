/*
 * Holds the one-time-login reply's single message string and copies it into the domain entity.
 */
package com.soltevio.remote.model.auth

import auth.OneTimeLoginEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class OneTimeLoginResponse(
    @Json(name = "message") val message: String,
) {

    fun toEntity() = OneTimeLoginEntity(message = message)
}
