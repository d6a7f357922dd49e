/*
 * Wraps the single required "message" string from a JSON response. toEntity passes it unchanged
 * into the domain OneTimeLogin.
 */
package com.soltevio.remote.model

import entity.OneTimeLogin
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OneTimeLoginResponse(
  @Json(name = "message") val message: String
) {
  fun toEntity(): OneTimeLogin {
    return OneTimeLogin(message)
  }
}
