/*
 * Adds a bearer Authorization header with the stored token to every outgoing request; when no
 * token is stored, the request goes out unchanged.
 */
package remote.interceptors

import app.remote.TokenStore
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val tokenManager: TokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        tokenManager.getIdToken()?.let { requestBuilder.addHeader("Authorization", "Bearer $it") }

        return chain.proceed(requestBuilder.build())
    }
}
