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
    /** What the crew programme saves on this subscription. */
    data class MgmSummary(
        val state: MgmState,
        val discountValue: String,
        val discountCopy: String?,
        val discountCurrency: String,
    ) {
        enum class MgmState {
            Active,
            Inactive,
        }
    }
}
