/*
 * Holds the token endpoint's reply and chooses which authorization entity it becomes from its
 * token type, checking that the fields that type needs are present.
 */
package com.soltevio.remote.model.auth

import auth.AuthorizationEntity
import auth.OAuthAuthorizationEntity
import auth.OAuthTokensEntity
import auth.TwoFactorAuthenticationEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import twofactor.TwoFactorAuthenticationToken

@JsonClass(generateAdapter = true)
internal class AuthorizationResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "token_type") val accessTokenType: String,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "otp_token") val otpToken: String?
) {

    fun toEntity(): AuthorizationEntity {
        // Matching is exact and case-sensitive: "Bearer" yields OAuth tokens, "otp_request_token"
        // yields a two-factor step, and any other value, such as "bearer", throws
        // IllegalStateException.
        return when (accessTokenType) {
            BEARER_TOKEN_TYPE -> toOAuthAuthorizationEntity()
            OTP_REQUEST_TOKEN_TOKEN_TYPE -> TwoFactorAuthenticationEntity(
                token = TwoFactorAuthenticationToken(requireNotNull(otpToken))
            )
            else -> error("Not handled token type")
        }
    }

    /**
     * Throws IllegalArgumentException if the user id, access token or refresh token is null, even
     * though the JSON allows each to be missing.
     */
    fun toOAuthAuthorizationEntity() = OAuthAuthorizationEntity(
        userId = requireNotNull(userId),
        tokens = OAuthTokensEntity(
            accessToken = requireNotNull(accessToken),
            refreshToken = requireNotNull(refreshToken)
        )
    )

    companion object {
        private const val BEARER_TOKEN_TYPE = "Bearer"
        private const val OTP_REQUEST_TOKEN_TOKEN_TYPE = "otp_request_token"
    }
}
