package app.analytics

import android.content.Context
import app.api.SessionApi
import app.coupon.CouponList
import app.data.SessionRepository
import app.device.DeviceStorage
import app.di3.SdkComponent
import app.di4.ActivityComponentImpl
import app.locale.LocaleFormatter
import app.core.ResourceText
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import java.util.Locale

/**
 * The meaning of value depends on the constructor and on id, which get() dispatches on.
 */
class DeviceRegistrar : Route2, dagger.internal.Factory<Any>, ObjectConstructor<Any>, io.reactivex.rxjava3.functions.Action {
    val id: Int
    val value: Any

    constructor(id: Int, value: Any) {
        this.id = id
        this.value = value
    }

    constructor() {
        id = 0
        value = "/mgm/crew_intro"
    }

    override fun getPath(): String {
        return value as String
    }

    override fun construct(): Any {
        val type = value as Class<Any>
        try {
            // Allocates without calling any constructor, so initializers and init blocks are
            // skipped and fields keep JVM defaults (0, false, null).
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            // Any allocation failure is rethrown with the type name, and the original exception is
            // kept as the cause.
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun get(): Any {
        // id 1 builds a ResourceText, 4 a CouponList, 6 a SessionRepository, and any other id a
        // LocaleFormatter.
        when (id) {
            1 -> {
                val context = (value as SdkComponent.ContextProvider).get() as Context
                return ResourceText(context)
            }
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

    /**
     * Needs an instance whose value is a no-argument function; its result is discarded.
     */
    override fun run() {
        (value as () -> Any).invoke()
    }
}
