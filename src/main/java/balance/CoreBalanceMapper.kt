package balance

import app.format.AmountFormatter
import app.home.section.PromoCoreInfo
import app.home.section.WalletSection
import app.network.api.SubscriptionApi
import app.plans.SubscriptionEntity.BalanceEntity
import app.ui.state.LabelValuePair
import units.PriceFormatter

class CoreBalanceMapper(
    val store: SubscriptionApi,
    val formatter: AmountFormatter
) {

    fun mapCoreBalances(balances: List<BalanceEntity>): WalletSection {
        // Only "core" type balances become rows; one without a value throws
        // IllegalArgumentException.
        val coreBalances = balances.filter { it.type == "core" }
            .map {
                val name = it.name
                val value = requireNotNull(it.value)
                PriceFormatter.asAmount(value)
                val suffix = it.valueSuffix.orEmpty()
                LabelValuePair(name, formatter.formatWithUnit(value, suffix))
            }

        val promoBalance = balances.findBalance("core_promo")
        // Promo info exists only when a "core_promo" balance is present; its content comes from
        // the store, not the balance.
        val promo = promoBalance?.let {
            val referrer = store.getReferrer()
            PromoCoreInfo(referrer, store.getPlatformName())
        }

        return WalletSection(
            coreBalances = coreBalances,
            promoCore = promo
        )
    }
}
