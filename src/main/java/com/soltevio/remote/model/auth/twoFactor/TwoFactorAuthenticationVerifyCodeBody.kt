/*
 * Builds the request body for submitting a two-factor code, which is sent as otp_token, public_key
 * and pin_code.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import twofactor.TwoFactorLoginCredentialsEntity

@JsonClass(generateAdapter = true)
class TwoFactorAuthenticationVerifyCodeBody(
    @Json(name = "otp_token")
    val token: String,
    @Json(name = "public_key")
    val publicKey: String,
    @Json(name = "pin_code")
    val code: String
) {

    companion object {

        fun fromEntity(entity: TwoFactorLoginCredentialsEntity): TwoFactorAuthenticationVerifyCodeBody {
            // All three parameters are String, so the positional order here is the only thing
            // keeping token, key and code in their fields.
            return TwoFactorAuthenticationVerifyCodeBody(
                entity.token.token,
                entity.publicKey.value,
                entity.code.code
            )
        }
    }
}
