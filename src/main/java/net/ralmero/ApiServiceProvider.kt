/*
 * Builds the RemoteApi Retrofit service from four injected parts: config, HTTP client, call
 * adapter factory and converter factory. Each get() creates a new Retrofit instance and a new
 * service proxy. Nothing is cached between calls.
 */
package net.ralmero

import app.remote.ApiConfig
import app.remote.RemoteApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal class ApiServiceProvider(
    module: TlsProviders,
    private val remoteConfigProvider: Provider<ApiConfig>,
    private val clientProvider: Provider<OkHttpClient>,
    private val callAdapterProvider: Provider<CallAdapter.Factory>,
    private val converterAdapterProvider: Provider<Converter.Factory>,
) : Factory<RemoteApi> {
    override fun get(): RemoteApi {
        val remoteConfig = remoteConfigProvider.get()
        val client = clientProvider.get()
        val callAdapterFactory = callAdapterProvider.get()
        val converterAdapterFactory = converterAdapterProvider.get()
        // Retrofit rejects a base URL whose path does not end in "/", so apiBaseUrl must end that
        // way or build() throws. One converter factory and one call adapter factory are
        // registered.
        return Retrofit.Builder().apply {
            baseUrl(remoteConfig.apiBaseUrl)
            client(client)
            addConverterFactory(converterAdapterFactory)
            addCallAdapterFactory(callAdapterFactory)
        }.build().create(RemoteApi::class.java)
    }
}
