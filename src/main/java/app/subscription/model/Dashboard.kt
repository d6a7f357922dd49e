package app.subscription.model

import app.home.section.BuyPackageSection
import app.home.section.CustomTopUpSection
import app.home.section.ElmeLinSection
import app.home.section.ElviTiaSection
import app.home.section.EmptySection
import app.home.section.InternetSection
import app.home.section.MessagesSection
import app.home.section.SectionProvider
import app.home.section.SubscriptionContext
import app.home.section.TaltaZoSection
import app.home.section.WalletSection
import app.ui.state.Msisdn

/**
 * The dashboard card of a subscription that is not a recurring one: its data, wallet and messages,
 * and the sections it may have (recurring offer, top-up offers, auto top-up, custom top-up, GB
 * sharing, package purchase).
 */
data class Dashboard(
    val subscriptionContext: SubscriptionContext,
    override val msisdn: Msisdn,
    val internet: InternetSection,
    val wallet: WalletSection,
    val elmeLin: ElmeLinSection?,
    val elviTia: ElviTiaSection?,
    val taltaZoSection: TaltaZoSection?,
    val customTopUp: CustomTopUpSection?,
    val torriLin: EmptySection?,
    val buyPackage: BuyPackageSection?,
    val messages: MessagesSection,
) : app.dashboard.Dashboard, SectionProvider {

    override fun getSection(): Msisdn = msisdn
}
