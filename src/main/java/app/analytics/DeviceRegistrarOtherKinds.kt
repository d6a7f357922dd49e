/*
 * Builds a new object on each get(), with id deciding how value is cast: a CouponList over device
 * storage (4), a SessionRepository over the session API (6), else a LocaleFormatter.
 */
package app.analytics

import app.api.SessionApi
import app.coupon.CouponList
import app.data.SessionRepository
import app.device.DeviceStorage
import app.di4.ActivityComponentImpl
import app.locale.LocaleFormatter
import java.util.Locale

/** DeviceRegistrar's kinds 4, 6 and else of get(), moved here unchanged; their providers are in no file. */
internal class DeviceRegistrarOtherKinds(val id: Int, val value: Any) {
    fun get(): Any {
        when (id) {
            4 -> {
                val deviceStorage = (value as ActivityComponentImpl.SchedulerProvider).get() as DeviceStorage
                return CouponList(deviceStorage)
            }
            6 -> {
                val sessionApi = (value as SdkComponent.SessionProvider).get() as SessionApi
                return SessionRepository(sessionApi)
            }
            else -> {
                val locale = (value as ActivityComponentImpl.LocaleProvider).get() as Locale
                return LocaleFormatter(locale)
            }
        }
    }
}
