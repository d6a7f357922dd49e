/*
 * Dashboard state for a recurring subscription, holding its context, number, tariff id, status and
 * one value per home section; the internet, wallet and messages sections are always set, while the
 * other four section fields may be null.
 */
package app.subscription2

import app.dashboard.Dashboard
import app.home.section.TaltaZoSection
import app.home.section.BuyPackageSection
import app.home.section.CustomTopUpSection
import app.home.section.EmptySection
import app.home.section.InternetSection
import app.home.section.MessagesSection
import app.home.section.SectionProvider
import app.home.section.SubscriptionContext
import app.home.section.WalletSection
import app.subscription.model.SubscriptionStatus
import app.plans.PricePlanId as TariffId
import app.ui.state.Msisdn

data class RecurringSubscriptionDashboard(
    val subscriptionContext: SubscriptionContext,
    override val msisdn: Msisdn,
    val tariff: TariffId,
    val status: SubscriptionStatus,
    val internetSection: InternetSection,
    val walletSection: WalletSection,
    val taltaZoSection: TaltaZoSection?,
    val customTopUpSection: CustomTopUpSection?,
    val torriLinSection: EmptySection?,
    val buyPackageSection: BuyPackageSection?,
    val messagesSection: MessagesSection
) : Dashboard, SectionProvider {

    /**
     * getSection answers with the dashboard's msisdn rather than with any of the section fields.
     */
    override fun getSection(): Msisdn = msisdn
}
