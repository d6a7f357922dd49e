/*
 * Serializable input for the summary flow, pairing a subscription context with a price plan slug.
 */
package app.subscription.summary

import app.home.section.SubscriptionContext
import app.plans.PricePlanFormatter
import java.io.Serializable

data class UpdateRecurringSubscriptionSummaryContext(
    val subscriptionContext: SubscriptionContext,
    val pricePlanSlug: String
) : Serializable {

    /**
     * Only toString shows the slug formatted; equality and hashing still use the raw slug.
     */
    override fun toString(): String {
        val pricePlan = PricePlanFormatter.format(pricePlanSlug)
        return "UpdateRecurringSubscriptionSummaryContext(" +
                "subscriptionContext=$subscriptionContext, " +
                "pricePlanSlug=$pricePlan)"
    }
}
