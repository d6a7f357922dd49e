package app.countdown

import app.action.Action
import app.dashboard.Dashboard
import app.home.section.SubscriptionContext
import app.ui.state.Msisdn
import java.io.Serializable

/**
 * Equality and copy cover all three properties; msisdn also fulfils the Dashboard contract.
 */
data class CountdownDashboard(
    val subscriptionContext: SubscriptionContext,
    override val msisdn: Msisdn,
    val details: Details

) : Dashboard {

    /**
     * Serializing this requires each Action in the list to be serializable too.
     */
    data class Details(
        val date: String,
        val message: String,
        val additionalActions: ArrayList<Action>
    ) : Serializable

}
