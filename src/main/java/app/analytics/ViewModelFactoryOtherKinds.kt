/*
 * Builds one dependency chosen by id: a device-headers interceptor from the remote config (5), a
 * coupon repository from the coupon API (6) or verification wish dependencies from the wish config
 * (any other id). The only constructor sets id 5 and keeps the provider as value, so get() takes
 * the first branch.
 */
package app.analytics

import app.network.api.CouponApi
import app.config.RemoteConfig
import app.data.CouponRepository
import app.modules.HeadersModule
import app.network.CouponApiProvider
import remote.interceptors.DeviceHeadersInterceptor
import app.remoteconfig.RemoteConfigModule
import app.login.verification.VerificationWishDependencies
import app.verification.WishConfigProvider
import app.wishes.WishConfig

/** ViewModelFactory's constructor for the headers interceptor, its get() kinds 5, 6 and else, moved here unchanged; their providers are in no file. */
internal class ViewModelFactoryOtherKinds {
    val id: Int
    val value: Any

    constructor(module: HeadersModule, provider: RemoteConfigModule.RemoteConfigProvider) {
        id = 5
        value = provider
    }

    /**
     * value is cast to the provider type that the id expects; a provider of another type fails
     * with ClassCastException.
     */
    fun get(): Any {
        when (id) {
            5 -> {
                val config = (value as RemoteConfigModule.RemoteConfigProvider).get() as RemoteConfig
                // The interceptor gets the app version, language and device id from the config, in
                // that order.
                return DeviceHeadersInterceptor(config.appVersion, config.language, config.deviceId)
            }
            6 -> {
                val couponApi = (value as CouponApiProvider).get() as CouponApi
                return CouponRepository(couponApi)
            }
            else -> {
                val wishConfig = (value as WishConfigProvider).get() as WishConfig
                return VerificationWishDependencies(wishConfig)
            }
        }
    }
}
