/*
 * Serves two bindings from one factory, chosen by kind. Kind 0 builds an OkHttpClient with three
 * interceptors but no authenticator or custom TLS. Any other kind builds a ProfileRepositoryImpl.
 * The dependencies are stored as Any and cast only inside get(), so wrong types fail there.
 */
package net.ralmero

import app.api.BlobStore
import app.api.ProfileApi
import app.api.Resettable
import app.data.ProfileRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.interceptors.AuthHeaderInterceptor
import remote.interceptors.DeviceHeadersInterceptor

class SwitchProvider(
    private val providerB: Any,
    private val providerC: Any,
    private val providerD: Any,
    private val kind: Int,
) : Factory<Any> {

    /**
     * This constructor fixes kind to 0 and passes the interceptor providers in the order get()
     * casts them: device headers, logging, then auth.
     */
    constructor(
        module: TlsProviders,
        headersInterceptorProvider: Provider<DeviceHeadersInterceptor>,
        loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
        authTokenInterceptorProvider: Provider<AuthHeaderInterceptor>,
    ) : this(headersInterceptorProvider, loggingInterceptorProvider, authTokenInterceptorProvider, 0)

    override fun get(): Any {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the stored provider or its value has a
                // different type than this branch expects.
                val _b = providerB as Provider<*>
                val b = _b.get() as DeviceHeadersInterceptor
                val _c = providerC as Provider<*>
                val c = _c.get() as HttpLoggingInterceptor
                val _d = providerD as Provider<*>
                val d = _d.get() as AuthHeaderInterceptor
                // Uses the same interceptor order as OkHttpClientProvider: auth, device headers,
                // then logging.
                val client = OkHttpClient.Builder()
                    .addInterceptor(d)
                    .addInterceptor(b)
                    .addInterceptor(c)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
                Preconditions.checkNotNullFromProvides(client)
                return client
            }
            else -> {
                // For this branch, the primary constructor must receive providers of ProfileApi,
                // BlobStore and Resettable, in that order.
                val _b = providerB as Provider<*>
                val b = _b.get() as ProfileApi
                val _c = providerC as Provider<*>
                val c = _c.get() as BlobStore
                val _d = providerD as Provider<*>
                val d = _d.get() as Resettable
                return ProfileRepositoryImpl(b, c, d)
            }
        }
    }
}
