/*
 * Request body carrying a single token, serialized under the key otp_token.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TwoFactorAuthenticationMethodBody(
    @Json(name = "otp_token") val token: String
)
