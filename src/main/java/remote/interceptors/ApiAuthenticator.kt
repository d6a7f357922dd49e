/*
 * Answers OkHttp authentication challenges by returning a retried request that carries a bearer
 * token, or null to give up. authenticate ignores OAuth and two-factor endpoints and stops at the
 * third response in a chain. In other cases it holds a lock on this instance and either reuses a
 * token stored since the failed request was sent or calls requestNewAccessToken to get a new one.
 * Whenever it returns null after a failed refresh or after too many attempts, it first sends a
 * signal on unableToAuthorizeChannel. The ignored endpoints return null with no signal.
 */
package remote.interceptors

import app.remote.AuthorizationRxApi
import app.remote.OAuthRequestFactory
import app.remote.TokenStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An Authenticator for OkHttpClient.
 */
internal class ApiAuthenticator(
    private val oAuthParamsFactory: OAuthRequestFactory,
    private val tokenManager: TokenStore,
    private val unableToAuthorizeChannel: Channel<Unit>,
    private val refreshTokenService: AuthorizationRxApi
) : Authenticator {

    /**
     * Runs a refresh-token grant on the calling thread. On success it saves both new tokens and
     * returns oldRequest with its Authorization header set to the new token.
     */
    private fun requestNewAccessToken(oldRequest: Request): Request? {
        val params = oAuthParamsFactory.buildParams(
            "grant_type" to OAuthRequestFactory.GrantType.RefreshToken.serializedName,
            "refresh_token" to (oAuthParamsFactory.tokenManager.getRefreshToken() ?: "")
        )

        // Blocks the calling thread until the refresh response arrives.
        val requestGuestTokenResponse = refreshTokenService.requestAccessToken(params).execute()
        val authResponse = requestGuestTokenResponse.body()
        // Success needs a 2xx raw response and a parsed body, and then both tokens must be
        // present. Any miss sends a signal on the channel and returns null, which ends the retry.
        return if (requestGuestTokenResponse.raw().isSuccessful && authResponse != null) {
            val idToken = authResponse.accessToken ?: return null.also {
                runBlocking { unableToAuthorizeChannel.send(Unit) }
            }
            val refreshToken = authResponse.refreshToken ?: return null.also {
                runBlocking { unableToAuthorizeChannel.send(Unit) }
            }
            // The tokens are saved before the request is rebuilt, so threads waiting on the lock
            // in authenticate find the new token and reuse it instead of refreshing again.
            tokenManager.saveTokens(idToken, refreshToken)
            // header() replaces any existing Authorization value instead of adding a second one.
            val request = oldRequest
                .newBuilder()
                .header("Authorization", "Bearer $idToken")
                .build()
            request
        } else {
            runBlocking { unableToAuthorizeChannel.send(Unit) }
            null
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val oldRequest = response.request

        // A 401 from an auth or two-factor endpoint is never retried here, and null is returned
        // without signalling the channel.
        if (oldRequest.url.toString().contains("/oauth2/"))
            return null

        if (oldRequest.url.toString().contains("/tfa/setup-otp/"))
            return null

        if (oldRequest.url.toString().contains("/tfa/request-otp/"))
            return null

        if (oldRequest.url.toString().contains("/tfa/verify-otp/"))
            return null

        // Count this response and all prior responses of the chain
        var responseCount = 1
        var priorResponse = response.priorResponse
        // Example: the first 401 has no priorResponse, so the count is 1. A 401 on that retry
        // counts 2, and a third 401 reaches 3, which stops the retries.
        while (priorResponse != null) {
            priorResponse = priorResponse.priorResponse
            responseCount++
        }

        // Avoid infinite loops due to Authentication failures
        if (responseCount >= 3) {
            runBlocking {
                unableToAuthorizeChannel.send(Unit)
            }
            return null
        } else {
            // The lock lets concurrent 401s on this authenticator run one at a time, so only the
            // first thread refreshes. Later threads find a stored token that differs from the one
            // they sent and retry with it.
            return synchronized(this) {
                // Check if the current access token is also the one used in `oldRequest`, otherwise refresh
                val idToken = tokenManager.getIdToken()

                // If there is no current access token, request a new one
                if (idToken == null) {
                    requestNewAccessToken(oldRequest)
                } else {
                    // If the `oldRequest` hasn't been amended with the latest acquired access token, retry with that one; otherwise refresh
                    if (oldRequest.headers["Authorization"] != "Bearer $idToken") {
                        oldRequest.newBuilder()
                            .header("Authorization", "Bearer $idToken")
                            .build()
                    } else {
                        // The request already carried the stored token and was rejected, so only a
                        // refresh can help.
                        requestNewAccessToken(oldRequest)
                    }
                }
            }
        }
    }
}
