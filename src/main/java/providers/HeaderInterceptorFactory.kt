package providers

import app.remote.ApiConfig
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider
import net.ralmero.TlsProviders
import remote.interceptors.DeviceHeadersInterceptor

/** The interceptor that adds the user agent, language and device id to every request. */
class HeaderInterceptorFactory(
    module: TlsProviders,
    private val configProvider: Provider<ApiConfig>,
) : Factory<DeviceHeadersInterceptor> {
    override fun get(): DeviceHeadersInterceptor {
        val config = configProvider.get()
        return DeviceHeadersInterceptor(config.appVersion.orEmpty(), config.language, DoubleCheck.lazy(config.deviceId))
    }
}
