package platform

import app.remote.OAuthRequestFactory
import app.remote.TokenStore
import dagger.internal.Factory
import dagger.internal.Provider

/** Builds the OAuthRequestFactory over the token store and the client id. */
class HttpClientFactory(
    private val tokenStoreProvider: Provider<TokenStore>,
    private val clientIdProvider: Provider<String>,
) : Factory<OAuthRequestFactory> {
    override fun get(): OAuthRequestFactory = OAuthRequestFactory(tokenStoreProvider.get(), clientIdProvider.get())
}
