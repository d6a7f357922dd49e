/*
 * Builds a new object on each get(), chosen by kind. Kind 1 gives an UnregisterDeviceUseCase from
 * the API and error mapper that source and target provide. Any other kind gives a
 * DeviceRegistrationRepository from their values plus a fresh PushNotificationsFrameworkImpl.
 * source and target must be the provider types the chosen branch casts them to, or get() fails
 * with a ClassCastException.
 */
package app.widget

import app.account.ComponentHolder
import app.di3.DispatchProvider
import app.di4.SessionProvider
import app.errormapping.ErrorMapper
import app.data.DeviceRegistrationRepository
import app.device.UnregisterDeviceUseCase
import app.mgm.DelegatingProvider
import app.network.api.PreferencesApi
import app.core.PushNotificationsFrameworkImpl
import app.api.DataStore
import app.api.PermissionApi
import app.api.DeviceRegistrationApi
import app.factory.Factory
import java.io.Serializable

/** ScreenDispatcher's kinds for device registration (get), moved here
 * unchanged; their providers (DispatchProvider, SessionProvider, DelegatingProvider, ComponentHolder) are still out. */
internal class ScreenDispatcherOtherKinds(val source: Any,
                       val kind: Int,
                       val target: Any) : Factory<Any> {

    override fun get(): Any {
        when (kind) {
            1 -> {
                // The provider's value is cast as well, so a provider that holds another type also
                // fails here.
                val api = (source as SessionProvider).get() as DeviceRegistrationApi
                val errorMapper = (target as ComponentHolder).get() as ErrorMapper
                return UnregisterDeviceUseCase(api, errorMapper)
            }
            else -> {
                val receiver = (source as DispatchProvider).get() as PermissionApi
                val provider = (target as DelegatingProvider).get() as DataStore
                val platform = PushNotificationsFrameworkImpl()
                return DeviceRegistrationRepository(receiver, provider, platform)
            }
        }
    }
}
