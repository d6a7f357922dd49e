/*
 * Builds OAuth form parameter maps that always start with client_id and a fixed read+write scope.
 */
package app.remote

class OAuthRequestFactory(
    val tokenManager: TokenStore,
    private val clientId: String
) {

    enum class GrantType(val serializedName: String) {
        ConvertToken("convert_token"),
        Password("password"),
        RefreshToken("refresh_token")
    }

    /**
     * Caller pairs come after the defaults, so a pair with a duplicate key overrides the default.
     */
    fun buildParams(vararg params: Pair<String, String>): Map<String, String> =
        mapOf(
            "client_id" to clientId,
            "scope" to "read+write",
            *params
        )
}
