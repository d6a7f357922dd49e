package deeplink

import app.analytics.CompositeTracker
import app.viewstate.ActivityTracker
import app.di3.SdkComponent.ClockProvider
import android.content.Context

class DeepLinkServiceFactory(
    private val module: Any?,
    private val contextProvider: javax.inject.Provider<*>,
    private val id: Int,
) : dagger.internal.Factory<Any>{
    /**
     * id picks the product: 0 the deep linker, 1 a string resource; a wrong provider type makes a
     * cast throw.
     */
    override fun get(): Any = when(id){
        0 -> DeepLinkerFrameworkImpl(
            currentActivityProvider = (module as ClockProvider).get() as ActivityTracker,
            analytics = contextProvider.get() as CompositeTracker
        )
        1 -> (contextProvider.get() as Context).getString(2131951833)
        // The session repository of another graph (else) stands in DeepLinkServiceFactoryOtherKinds.kt,
        // out of the build: its IdentitySessionApi/DeviceInfo form is not the repository's.
        else -> throw IllegalArgumentException("id " + id)
    }
}
