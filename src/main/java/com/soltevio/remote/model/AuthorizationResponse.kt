/*
 * Holds the token response read from JSON and maps it to an AuthorizationEntity with nested
 * tokens.
 */
package com.soltevio.remote.model

import domain.AuthorizationEntity
import domain.AuthorizationTokens
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthorizationResponse(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "token_type")
    val accessTokenType: String,

    @Json(name = "expires_in")
    val expiresIn: Int,

    @Json(name = "refresh_token")
    val refreshToken: String,

    @Json(name = "scope")
    val scope: String,

    @Json(name = "user_id")
    val userId: Long
) {
    /**
     * Only userId, accessToken and refreshToken reach the entity; token_type, expires_in and scope
     * are read but not passed on.
     */
    fun toEntity(): AuthorizationEntity {
        return AuthorizationEntity(userId = this.userId,
            AuthorizationTokens(accessToken = accessToken,
                refreshToken = this.refreshToken)
        )
    }
}
