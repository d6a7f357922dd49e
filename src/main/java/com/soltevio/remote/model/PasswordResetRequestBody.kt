/*
 * Request body for a password reset, sending emailOrNumber under the JSON key username.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PasswordResetRequestBody(
    @Json(
        name = "username"
    ) val emailOrNumber: String
)
