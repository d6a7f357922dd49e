package logging

import app.remote.ApiConfig
import dagger.internal.Factory
import dagger.internal.Provider
import net.ralmero.TlsProviders
import okhttp3.logging.HttpLoggingInterceptor

/** Logs requests and answers with their bodies in debug builds, and nothing otherwise. */
class LoggingInterceptorFactory(
    module: TlsProviders,
    private val configProvider: Provider<ApiConfig>,
) : Factory<HttpLoggingInterceptor> {
    override fun get(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (configProvider.get().debugEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }
}
