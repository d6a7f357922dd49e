package app.analytics

import android.content.Context
import app.network.api.CouponApi
import app.config.RemoteConfig
import app.data.CouponRepository
import app.di3.SdkComponent
import app.modules.HeadersModule
import app.network.CouponApiProvider
import app.contacts.PhoneViewModel
import remote.interceptors.DeviceHeadersInterceptor
import app.remoteconfig.RemoteConfigModule
import app.core.ThemeModeController
import app.login.verification.VerificationWishDependencies
import app.verification.WishConfigProvider
import app.wishes.WishConfig
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * value is read as a different type per id, so get() and the listeners only work on instances
 * built with the matching id.
 */
class ViewModelFactory : Route2, io.reactivex.rxjava3.functions.Consumer<Any>, OnFailureListener, dagger.internal.Factory<Any> {
    val id: Int
    val value: Any

    constructor(id: Int, value: Any) {
        this.id = id
        this.value = value
    }

    constructor() {
        id = 0
        value = "/topup/summary"
    }

    /**
     * The module argument is not stored; id 5 makes get() build the headers interceptor.
     */
    constructor(module: HeadersModule, provider: RemoteConfigModule.RemoteConfigProvider) {
        id = 5
        value = provider
    }

    override fun getPath(): String {
        return value as String
    }

    override fun get(): Any {
        when (id) {
            3 -> {
                val context = (value as SdkComponent.ContextProvider).get() as Context
                return ThemeModeController(context)
            }
            // id 4 hands back the stored instance unchanged; ofNonNull creates instances with this
            // id.
            4 -> return value
            5 -> {
                val config = (value as RemoteConfigModule.RemoteConfigProvider).get() as RemoteConfig
                // The config is read on every call, so each interceptor carries that moment's app
                // version, language and device id.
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

    /**
     * Fails the waiting coroutine with the task's exception.
     */
    override fun onFailure(exc: Exception) {
        (value as CancellableContinuation<Any?>).resumeWithException(exc)
    }

    /**
     * The result is ignored; each call records one search-arrow event.
     */
    override fun accept(result: Any) {
        val tracker = (value as PhoneViewModel).analyticsTracker
        tracker.trackEvent(AnalyticsEvent.MgmInviteContactsSearchArrowEvent())
    }

    companion object {
        @JvmStatic
        fun ofNonNull(instance: Any?): ViewModelFactory {
            // Rejecting null here means an id 4 instance never hands back null from get().
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return ViewModelFactory(4, instance)
        }
    }
}
