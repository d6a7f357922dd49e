/*
 * Holds one basket item: a required item type plus optional plan, package, amount, subscription
 * and next-execution-date fields, compared by value across all six.
 */
package app.payment.checkout

import app.plans.PricePlanId
import app.plans.SubscriptionUuid

class BasketEntity(
    val itemType: String,
    val pricePlanId: PricePlanId? = null,
    val packageId: String? = null,
    val amount: String? = null,
    val subscriptionUuid: SubscriptionUuid? = null,
    val nextExecutionDate: String? = null,
) {
    /**
     * Equal only when every field matches, and null matches null, so two items with the same
     * itemType and everything else unset are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketEntity) return false

        if (itemType != other.itemType) return false
        if (pricePlanId != other.pricePlanId) return false
        if (packageId != other.packageId) return false
        if (amount != other.amount) return false
        if (subscriptionUuid != other.subscriptionUuid) return false
        if (nextExecutionDate != other.nextExecutionDate) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null field as 0, so
     * equal baskets always hash alike.
     */
    override fun hashCode(): Int {
        var result = itemType.hashCode()
        result = 31 * result + (pricePlanId?.hashCode() ?: 0)
        result = 31 * result + (packageId?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (subscriptionUuid?.hashCode() ?: 0)
        result = 31 * result + (nextExecutionDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val subPricePlanId = pricePlanId?.toString() ?: "null"
        val subUuid = subscriptionUuid?.toString() ?: "null"
        return "BasketEntity(itemType=$itemType, pricePlanId=$subPricePlanId, packageId=$packageId, amount=$amount, subscriptionUuid=$subUuid, nextExecutionDate=$nextExecutionDate)"
    }


}
