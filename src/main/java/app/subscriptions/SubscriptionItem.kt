package app.subscriptions

import app.plans.SubscriptionUuid
import app.ui.state.Msisdn

/** One subscription in the list of the user's subscriptions. */
data class SubscriptionItem(
    val uuid: SubscriptionUuid,
    val tariffLabel: String,
    val msisdn: Msisdn,
    val isPrimary: Boolean,
    val mgmSummary: MgmSummary?,
) {
    /** The tariff, under the name the number picker reads it by (a data-only tariff gets its own icon). */
    val params: String get() = tariffLabel

    /** The crew discount, under the name the number picker reads it by. */
    val discount: MgmSummary? get() = mgmSummary

    /** What the crew programme saves on this subscription. */
    data class MgmSummary(
        val state: MgmState,
        val discountValue: String,
        val discountCopy: String?,
        val discountCurrency: String,
    ) {
        /** The discount's amount, unit (currency) and copy, as the number picker reads them. */
        val amount: String get() = discountValue
        val unit: String get() = discountCurrency
        val copy: String? get() = discountCopy

        enum class MgmState {
            Active,
            Inactive,
        }
    }
}
