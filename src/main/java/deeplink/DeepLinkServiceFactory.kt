package deeplink

import app.analytics.CompositeTracker
import app.api.DeviceInfo
import app.api.IdentitySessionApi
import app.viewstate.ActivityTracker
import app.data.MObywatelSessionRepository
import app.di3.ClockProvider
import app.di3.ServiceProvider
import android.content.Context

class DeepLinkServiceFactory(
    private val module: Any?,
    private val contextProvider: javax.inject.Provider<*>,
    private val id: Int,
) : dagger.internal.Factory<Any>{
    /**
     * id picks the product: 0 the deep linker, 1 a string resource, anything else the session
     * repository; a wrong provider type makes a cast throw.
     */
    override fun get(): Any = when(id){
        0 -> DeepLinkerFrameworkImpl(
            currentActivityProvider = (module as ClockProvider).get() as ActivityTracker,
            analytics = contextProvider.get() as CompositeTracker
        )
        1 -> (contextProvider.get() as Context).getString(2131951833)
        else -> MObywatelSessionRepository(
            api = (module as ServiceProvider).get() as IdentitySessionApi,
            deviceInfo = contextProvider.get() as DeviceInfo
        )
    }
}
