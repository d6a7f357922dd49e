package app.dashboard.tabs

import app.home.section.SubscriptionContext
import java.io.Serializable

/**
 * Every tab is Serializable, so a DashboardTab's subscription context must serialize too.
 */
sealed interface Tab : Serializable {
    data class DashboardTab(val subscriptionContext: SubscriptionContext? = null) : Tab
    data object SoldeRoTab : Tab
    data object MgmDashboardTab : Tab
    data object MyProfileTab : Tab

    companion object {
        /** The home tab: the dashboard without a subscription context. */
        val Home: Tab get() = DashboardTab(null)
    }
}
