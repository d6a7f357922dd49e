/*
 * Assembles the main OkHttpClient. It adds the auth, device-header and logging interceptors, an
 * authenticator, optional custom TLS taken from the module, and fixed timeouts. Each get() pulls
 * fresh dependencies from the providers and builds a new client.
 */
package net.ralmero

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.interceptors.AuthHeaderInterceptor
import remote.interceptors.DeviceHeadersInterceptor

class OkHttpClientProvider(
    private val module: TlsProviders,
    private val headersInterceptorProvider: Provider<DeviceHeadersInterceptor>,
    private val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
    private val authTokenInterceptorProvider: Provider<AuthHeaderInterceptor>,
    private val authenticatorProvider: Provider<Authenticator>,
) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient {
        val headersInterceptor = headersInterceptorProvider.get()
        val httpLoggingInterceptor = loggingInterceptorProvider.get()
        val authTokenInterceptor = authTokenInterceptorProvider.get()
        val authenticator = authenticatorProvider.get()
        // OkHttp runs application interceptors in the order they are added. The auth header is set
        // first, so the logging interceptor, which runs last, sees the headers both earlier
        // interceptors added.
        val builder = OkHttpClient.Builder()
            .addInterceptor(authTokenInterceptor)
            .addInterceptor(headersInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .authenticator(authenticator)

        val sslSocketFactory = module.sslSocketFactory
        val trustManager = module.trustManager
        // Custom TLS is applied only when both values are present. If either is null, the client
        // keeps the platform's default socket factory and trust manager.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory.get(), trustManager.get())
        }
        // Each timeout is 30 seconds, so one call can take up to 30 s to connect and 30 s per read
        // or write.
        val client = builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // Throws if the provided value is null; a built client is expected to pass.
        Preconditions.checkNotNullFromProvides(client)
        return client
    }
}
