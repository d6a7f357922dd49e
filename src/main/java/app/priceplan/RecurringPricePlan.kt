package app.priceplan

import app.plans.PricePlanFormatter
import java.io.Serializable

/**
 * Implements Serializable, so the slug and benefits are serializable too. Price and
 * discount may be null.
 */
data class RecurringPricePlan(
        val pricePlanSlug: String,
        val name: String,
        val mainData: String,
        val roamingData: String,
        val price: String?,
        val priceUnit: String,
        val discount: Discount?,
        val benefits: ArrayList<String>
) : Serializable {

    /**
     * Only oldPrice may be null. The message is always present.
     */
    data class Discount(
            val oldPrice: String?,
            val message: String
    ) : Serializable
}
