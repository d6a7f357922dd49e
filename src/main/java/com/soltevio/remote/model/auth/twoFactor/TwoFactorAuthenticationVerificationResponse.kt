package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import twofactor.TwoFactorAuthenticationPublicKey
import twofactor.TwoFactorAuthenticationVerificationEntity

/**
 * Response DTO for a 2FA verification code request from backend API
 * Maps from backend's snake_case JSON to this class's properties
 */
@JsonClass(generateAdapter = true)
class TwoFactorAuthenticationVerificationResponse(
    @Json(name = "message") val message: String,
    @Json(name = "recipient_info") val recipientInfo: String?,
    @Json(name = "public_key") val publicKey: String,
    @Json(name = "expiration_message") val expirationMessage: String
) {
    /**
     * A null recipient_info becomes an empty string, and public_key is exposed as hashedCode.
     */
    fun toEntity(): TwoFactorAuthenticationVerificationEntity =
        TwoFactorAuthenticationVerificationEntity(
            message = message,
            recipient = recipientInfo ?: "",
            expirationMessage = expirationMessage,
            publicKey = TwoFactorAuthenticationPublicKey(publicKey)
        )
}
