package providers

import app.remote.ApiConfig
import dagger.internal.Factory
import dagger.internal.Provider
import net.ralmero.TlsProviders

/** The OAuth client id that every token request carries, from the ApiConfig. */
class AuthHttpClientFactory(
    module: TlsProviders,
    private val configProvider: Provider<ApiConfig>,
    kind: Int,
) : Factory<String> {
    override fun get(): String = configProvider.get().clientId
}
