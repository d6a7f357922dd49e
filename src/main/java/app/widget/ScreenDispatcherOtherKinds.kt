package app.widget

import app.account.ComponentHolder
import app.analytics.AnalyticsEvent
import app.dashboard.tabs.Tab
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
import io.reactivex.functions.Consumer
import java.io.Serializable
import presentation.main.MainUseCases
import presentation.main.ViewState

/** ScreenDispatcher's kinds for device registration (get) and the order-new-SIM event (accept), moved here
 * unchanged; their providers (DispatchProvider, SessionProvider, DelegatingProvider, ComponentHolder) are still out. */
internal class ScreenDispatcherOtherKinds(val source: Any,
                       val kind: Int,
                       val target: Any) : Factory<Any>, Consumer<Any> {

    /**
     * kind 1 builds an UnregisterDeviceUseCase. Any other kind builds a
     * DeviceRegistrationRepository with a new push-notifications framework on every call.
     */
    override fun get(): Any {
        when (kind) {
            1 -> {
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

    /**
     * Logs an order-new-SIM event for the current tab (the offer screen's selection is logged by
     * elvitia.OfferSelectionTracker). The argument t is never read.
     */
    override fun accept(t: Any) {
        when (kind) {
            else -> {
                (source as MainUseCases).analytics.trackEvent(
                        when (val tabType = (target as ViewState).tab) {
                            is Tab.DashboardTab -> {
                                AnalyticsEvent.DashboardOrderNewSimcardEvent()
                            }
                            is Tab.MgmDashboardTab -> {
                                AnalyticsEvent.MgmDashboardOrderNewSimcardEvent()
                            }
                            is Tab.MyProfileTab -> {
                                AnalyticsEvent.ProfileOrderNewSimcardEvent()
                            }
                            else -> {
                                // Any tab other than dashboard, MGM dashboard or profile throws
                                // IllegalStateException instead of logging.
                                throw IllegalStateException("Order new subscription is not available from this tab")
                            }
                        }
                )
            }
        }
    }
}
