/*
 * Builds an MObywatelSessionRepository for a dagger factory, taking its IdentitySessionApi from
 * the module as a ServiceProvider and its DeviceInfo from the context provider.
 */
package deeplink

import app.api.DeviceInfo
import app.api.IdentitySessionApi
import app.data.MObywatelSessionRepository
import app.di3.ServiceProvider

/** DeepLinkServiceFactory's session-repository kind (else), of another graph, moved here unchanged. */
internal class DeepLinkServiceFactoryOtherKinds(
    private val module: Any?,
    private val contextProvider: javax.inject.Provider<*>,
    private val id: Int,
) : dagger.internal.Factory<Any>{
    /**
     * With only an else branch, id never changes the result; each get makes a new repository, and
     * a module or provider of another type throws ClassCastException.
     */
    override fun get(): Any = when(id){
        else -> MObywatelSessionRepository(
            api = (module as ServiceProvider).get() as IdentitySessionApi,
            deviceInfo = contextProvider.get() as DeviceInfo
        )
    }
}
