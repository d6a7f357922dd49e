/*
 * Converts a TaltaZo subscription entity into a section made of a status, an enabled flag and
 * three labelled amounts. Each amount is formatted as a decimal in the currency reported by the
 * API.
 */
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
    private val priceFormatter: AmountFormatter,
    private val labels: android.content.res.Resources,
) {
    /**
     * Builds the section from the entity's state and three amounts, each formatted for the API's
     * currency.
     */
    fun map(params: SubscriptionEntity.TaltaZoEntity): TaltaZoSection {
        val region = resources.currency

        // The result is never pending. It is enabled only when isDisabled equals false, so a null,
        // if the type allows one, reads as not enabled. The amounts stay in the order top-up,
        // threshold, monthly limit.
        return TaltaZoSection(
            params.state.toBalanceStatus(),
            isPending = false,
            isEnabled = params.isDisabled == false,
            labelAmountList = listOf(
                labels.getString(com.soltevio.R.string.taltazo_top_up_amount) to PriceFormatter(params.topUpAmount),
                labels.getString(com.soltevio.R.string.taltazo_balance_threshold) to PriceFormatter(params.balanceThreshold),
                labels.getString(com.soltevio.R.string.taltazo_monthly_limit) to PriceFormatter(params.monthlyLimit)
            ).map { (label, price) ->
                LabelValuePair(label, priceFormatter.formatDecimal(price.value, region))
            }
        )
    }
}
