/*
 * Adds language, user-agent and device-id headers to every outgoing request. The language Provider
 * is queried again for each request, while the Lazy device id is computed on first use and then
 * cached.
 */
package remote.interceptors

import dagger.Lazy as LazyValue
import javax.inject.Provider as ValueProvider
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeadersInterceptor(
    private val userAgent: String,
    private val language: ValueProvider<String>,
    private val deviceId: LazyValue<String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .addHeader("Accept-Language", language.get())
            .addHeader("User-Agent", userAgent)
            .addHeader("X-Viking-DeviceId", deviceId.get())
            .build()
    )
}
