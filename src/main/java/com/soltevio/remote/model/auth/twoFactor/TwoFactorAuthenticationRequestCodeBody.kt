/*
 * Request body for asking that a code be sent, holding a token, a method name and an optional
 * recipient under otp_token, method and recipient_info. fromEntity builds it from a
 * TwoFactorAuthenticationRequestEntity and takes recipientInfo from the entity's phoneNumber.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import twofactor.TwoFactorAuthenticationRequestEntity

@JsonClass(generateAdapter = true)
class TwoFactorAuthenticationRequestCodeBody(
    @Json(name = "otp_token") val token: String,
    @Json(name = "method") val method: String,
    @Json(name = "recipient_info") val recipientInfo: String?
) {
    companion object {
        fun fromEntity(entity: TwoFactorAuthenticationRequestEntity): TwoFactorAuthenticationRequestCodeBody =
            TwoFactorAuthenticationRequestCodeBody(
                token = entity.token.token,
                method = entity.methodType.apiValue(),
                recipientInfo = entity.phoneNumber
            )
    }
}
