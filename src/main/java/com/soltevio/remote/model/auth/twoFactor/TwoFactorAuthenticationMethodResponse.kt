package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import twofactor.TfaAuthType
import twofactor.TwoFactorAuthenticationMethodEntity

/**
 * Response DTO for 2FA authentication method from backend API
 * Maps from backend's snake_case JSON to this class's properties
 */
@JsonClass(generateAdapter = true)
class TwoFactorAuthenticationMethodResponse(
    @Json(name = "method") val method: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "icon") val iconUrl: String?,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "recipient_info_required") val recipientInfoRequired: Boolean
) {
    /**
     * Returns null for any method other than exactly "sms" or "email" (so "SMS" also gives null);
     * callers must drop or handle those.
     */
    fun toEntity(): TwoFactorAuthenticationMethodEntity? {
        val authType = when (method) {
            "sms" -> TfaAuthType.Sms
            "email" -> TfaAuthType.Email
            else -> return null
        }

        // The description field is exposed as description on the entity.
        return TwoFactorAuthenticationMethodEntity(
            type = authType,
            title = title,
            description = description,
            iconUrl = iconUrl,
            enabled = enabled,
            recipientRequired = recipientInfoRequired
        )
    }
}
