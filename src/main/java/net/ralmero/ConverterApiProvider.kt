/*
 * Builds the AuthorizationRxApi Retrofit service from the API config, converter factory and HTTP
 * client. Unlike ApiServiceProvider, it registers no call adapter factory. Each get() builds a
 * fresh instance.
 */
package net.ralmero

import app.remote.ApiConfig
import app.remote.AuthorizationRxApi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

internal class ConverterApiProvider(
    module: TlsProviders,
    private val remoteConfigProvider: Provider<ApiConfig>,
    private val converterAdapterProvider: Provider<Converter.Factory>,
    private val clientProvider: Provider<OkHttpClient>,
) : Factory<AuthorizationRxApi> {

    override fun get(): AuthorizationRxApi{
        val remoteConfig = remoteConfigProvider.get()
        val converterAdapterFactory = converterAdapterProvider.get()
        val client = clientProvider.get()
        // Without an added call adapter factory, AuthorizationRxApi's method return types must be
        // ones Retrofit's built-in adapters accept.
        return Retrofit.Builder()
            .baseUrl(remoteConfig.apiBaseUrl)
            .client(client)
            .addConverterFactory(converterAdapterFactory)
            .build().create(AuthorizationRxApi::class.java)
    }
}
