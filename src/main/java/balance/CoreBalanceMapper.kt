/*
 * Builds the wallet section: each balance of type "core" becomes a label and formatted amount
 * pair, and an optional "core_promo" balance becomes promo info.
 */
package balance

import app.format.AmountFormatter
import app.home.section.PromoCoreInfo
import app.home.section.WalletSection
import app.network.api.SubscriptionApi
import app.plans.SubscriptionEntity.BalanceEntity
import app.ui.state.LabelValuePair
import app.pricing.PriceFormatter
import app.ui.state.ActionLinks

class CoreBalanceMapper(
    val store: SubscriptionApi,
    val formatter: AmountFormatter
) {

    fun mapCoreBalances(balances: List<BalanceEntity>): WalletSection {
        // Keeps input order. Every core balance needs a value, or requireNotNull throws
        // IllegalArgumentException.
        val coreBalances = balances.filter { it.type == "core" }
            .mapTo(ArrayList<Any>()) {
                val name = it.name
                val value = requireNotNull(it.value)
                PriceFormatter.check(value)
                // A missing suffix is formatted as an empty unit.
                val suffix = it.valueSuffix.orEmpty()
                LabelValuePair(name, formatter.formatWithUnit(value, suffix))
            }

        val promoBalance = balances.findBalance("core_promo")
        // Promo info exists only when a "core_promo" balance is present: its text is the info
        // link, its name the message.
        val promo = promoBalance?.let {
            PromoCoreInfo(ActionLinks(it.text.orEmpty()), it.name)
        }

        return WalletSection(
            coreBalances = coreBalances,
            promoCoreInfo = promo
        )
    }
}
