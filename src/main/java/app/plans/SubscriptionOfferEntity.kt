/*
 * Holds a compact offer view of a subscription: the number, a price plan slug, an expiry flag and
 * the optional recurring status, with value equality written out over all four.
 */
package app.plans

import app.ui.state.Msisdn
import app.subscription3.RecurringSubscriptionStatus

/**
 * Unlike SubscriptionPricePlanEntity.isExpired, isPricePlanExpired cannot be null, so equality has
 * only two expiry states.
 */
class SubscriptionOfferEntity(
    val msisdn: Msisdn,
    val pricePlanSlug: String,
    val isPricePlanExpired: Boolean,
    val recurringSubscriptionStatus: RecurringSubscriptionStatus?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionOfferEntity) return false
        if (msisdn != other.msisdn) return false
        if (pricePlanSlug != other.pricePlanSlug) return false
        if (isPricePlanExpired != other.isPricePlanExpired) return false
        return recurringSubscriptionStatus == other.recurringSubscriptionStatus
    }

    override fun hashCode(): Int {
        var result = msisdn.hashCode()
        result = 31 * result + pricePlanSlug.hashCode()
        result = 31 * result + isPricePlanExpired.hashCode()
        result = 31 * result + (recurringSubscriptionStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the slug is formatted for printing; equals and hashCode still use the raw slug.
        val formattedSlug = PricePlanFormatter.format(pricePlanSlug)
        return "SubscriptionOfferEntity(msisdn=$msisdn, pricePlanSlug=$formattedSlug" +
            ", isPricePlanExpired=$isPricePlanExpired, recurringSubscriptionStatus=$recurringSubscriptionStatus)"
    }
}
