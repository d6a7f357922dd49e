/*
 * Combines a route path, a Dagger factory, a Gson object constructor and an RxJava action, each
 * reading the single value field through its own cast. The no-argument constructor sets a path;
 * the other leaves the caller to pick the id and value matching the role in use.
 */
package app.analytics

import android.content.Context
import app.di3.SdkComponent
import app.core.ResourceText
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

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

    /**
     * Creates an instance of the stored Class through UnsafeAllocator, which skips constructors,
     * so fields keep default values; any failure is rethrown unchecked with a message naming the
     * type.
     */
    override fun construct(): Any {
        val type = value as Class<Any>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun get(): Any {
        // Only id 1 builds anything, a ResourceText over the provider's Context; every other id
        // throws IllegalArgumentException.
        when (id) {
            1 -> {
                val context = (value as SdkComponent.ContextProvider).get() as Context
                return ResourceText(context)
            }
            // Kinds 4 (a CouponList), 6 (a SessionRepository) and else (a LocaleFormatter) stand in
            // DeviceRegistrarOtherKinds.kt, out of the build: their providers are in no file.
            else -> throw IllegalArgumentException("id " + id)
        }
    }

    /**
     * value must be a no-argument function; whatever it returns is discarded.
     */
    override fun run() {
        (value as () -> Any).invoke()
    }
}
