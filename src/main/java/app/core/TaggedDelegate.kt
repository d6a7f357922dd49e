package app.core

import android.content.Context
import app.api.DeviceInfo as DeviceInfoSource
import app.data.DeviceInfoProvider
import app.di3.SdkComponent
import app.identity.mobywatel.MapToIdentityConfirmationGuideStep
import app.network.api.ApiCredentials

/**
 * The type that tag must have depends on id. A wrong pairing fails with ClassCastException.
 */
class TaggedDelegate(val id: Int, val tag: Any?) : dagger.internal.Factory<Any> {

    // id selects which dependency is built
    override fun get(): Any = when (id) {
        0 -> {
            val context = (tag as SdkComponent.ContextProvider).get() as Context
            AndroidStrings(context)
        }
        2 -> {
            val credentials = (tag as dagger.internal.Provider<*>).get() as ApiCredentials
            MapToIdentityConfirmationGuideStep(credentials)
        }
        else -> {
            val source = (tag as dagger.internal.Provider<*>).get() as DeviceInfoSource
            DeviceInfoProvider(source)
        }
    }
}
