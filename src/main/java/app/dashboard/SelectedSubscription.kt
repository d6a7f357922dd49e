package app.dashboard

import app.home.section.SectionProvider
import app.home.section.SubscriptionContext
import app.ui.state.Msisdn

/** The subscription that heads the dashboard tab, named by its number. */
data class SelectedSubscription(
    val subscriptionContext: SubscriptionContext,
    override val msisdn: Msisdn,
) : Dashboard, SectionProvider {

    override fun getSection(): Msisdn = msisdn
}
