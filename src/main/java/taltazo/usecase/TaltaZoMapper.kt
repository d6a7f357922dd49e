package taltazo.usecase

import price.PriceFormatter
import app.format.AmountFormatter
import app.home.section.TaltaZoSection
import app.network.api.SubscriptionApi
import app.plans.SubscriptionEntity
import app.ui.state.LabelValuePair
import balance.toBalanceStatus

class TaltaZoMapper(
    private val resources: SubscriptionApi,
    private val priceFormatter: AmountFormatter
) {
    /**
     * Builds the section from the entity's state and three amounts, each formatted for the API's
     * region.
     */
    fun map(params: SubscriptionEntity.TaltaZoEntity): TaltaZoSection {
        val region = resources.region

        return TaltaZoSection(
            params.state.toBalanceStatus(),
            showItem = false,
            isEnabled = params.isDisabled == false,
            data = listOf(
                resources.appVersion to PriceFormatter(params.topUpAmount),
                resources.origin to PriceFormatter(params.balanceThreshold),
                resources.apiSecret to PriceFormatter(params.monthlyLimit)
            ).map { (label, price) ->
                LabelValuePair(label, priceFormatter.formatDecimal(price.value, region))
            }
        )
    }
}
