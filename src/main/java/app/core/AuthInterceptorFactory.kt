package app.core

import app.remote.TokenStore
import dagger.internal.Factory
import dagger.internal.Provider
import remote.interceptors.AuthHeaderInterceptor

/** The interceptor that signs each request with the stored access token. */
class AuthInterceptorFactory(
    kind: Int,
    private val tokenStoreProvider: Provider<TokenStore>,
) : Factory<AuthHeaderInterceptor> {
    override fun get(): AuthHeaderInterceptor = AuthHeaderInterceptor(tokenStoreProvider.get())
}
