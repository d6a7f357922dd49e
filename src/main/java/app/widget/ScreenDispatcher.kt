package app.widget

import app.analytics.AnalyticsEvent
import app.dashboard.tabs.Tab
import app.network.api.PreferencesApi
import app.widget2.WidgetSettings
import io.reactivex.functions.Consumer
import presentation.main.MainUseCases
import presentation.main.ViewState

/**
 * The roles of source and target depend on kind and on the method called (the other kinds stand in
 * ScreenDispatcherOtherKinds). Each cast throws ClassCastException when the pair does not fit.
 */
class ScreenDispatcher(val source: Any,
                       val kind: Int,
                       val target: Any) : Consumer<Any> {

    /**
     * kind is not checked here. source must be a PreferencesApi and target an EntityMapper.
     */
    suspend fun fetchMapped(ids: IntArray): List<WidgetSettings> {
        val sources = source as PreferencesApi
        val value = sources.reorderItems(ids)
        val mapper = target as EntityMapper
        return mapper.mapEntities(value)
    }

    /**
     * Logs an order-new-SIM event for the current tab (the offer screen's selection is logged by
     * elvitia.OfferSelectionTracker). The argument t is never read.
     */
    override fun accept(t: Any) {
        when (kind) {
            else -> {
                (source as MainUseCases).analytics.trackEvent(
                        when (val tabType = (target as ViewState).selectedTab) {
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
