/*
 * Password-reset request body that sends the email or number under the username key.
 */
package com.soltevio.remote.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class PasswordResetRequestBody(
    @Json(name = "username") val emailOrNumber: String
)
