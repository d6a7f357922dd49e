/*
 * Java-serializable subscription list entry combining context, primary flag, Msisdn, icon type and
 * an optional MgmSummary.
 */
package app.home.section

import app.ui.state.Msisdn
import java.io.Serializable

data class SubscriptionItem(
    val subscriptionContext: SubscriptionContext,
    val isPrimary: Boolean,
    val msisdn: Msisdn,
    val iconType: IconType,
    val mgm: MgmSummary?,
) : Serializable {
    /**
     * Either discount field may be null independently.
     */
    data class MgmSummary(
        val discountAmount: String?,
        val discountCopy: String?,
    ) : Serializable
}
