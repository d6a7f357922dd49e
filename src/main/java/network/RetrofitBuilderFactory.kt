package network

import app.remote.AuthorizationRxApi
import app.remote.OAuthRequestFactory
import app.remote.TokenStore
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.channels.Channel
import okhttp3.Authenticator
import remote.interceptors.ApiAuthenticator

/**
 * The OkHttp Authenticator that refreshes the access token on a 401 through AuthorizationRxApi,
 * and reports on the channel when it cannot.
 */
internal class RetrofitBuilderFactory(
    private val oAuthRequestFactoryProvider: Provider<OAuthRequestFactory>,
    private val tokenStoreProvider: Provider<TokenStore>,
    private val unableToAuthorizeProvider: Provider<Channel<Unit>>,
    private val refreshTokenServiceProvider: Provider<AuthorizationRxApi>,
) : Factory<Authenticator> {
    override fun get(): Authenticator = ApiAuthenticator(
        oAuthRequestFactoryProvider.get(),
        tokenStoreProvider.get(),
        unableToAuthorizeProvider.get(),
        refreshTokenServiceProvider.get(),
    )
}
