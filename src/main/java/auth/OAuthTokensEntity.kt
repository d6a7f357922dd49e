/*
 * Holds an OAuth access and refresh token pair.
 */
package auth

data class OAuthTokensEntity(
    val accessToken: String,
    val refreshToken: String,
) {
    /**
     * Prints both tokens in full, labelled with their wrapper names.
     */
    override fun toString(): String =
        "OAuthTokensEntity(accessToken=OAuthAccessToken(token=$accessToken), refreshToken=OAuthRefreshToken(token=$refreshToken))"
}
