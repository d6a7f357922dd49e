package app.mgm2

import app.format.AmountFormatter
import java.util.Locale

/**
 * The crew dashboard's texts and amount formatting: the amount to pay and the no-reward texts, and
 * the reward's own formatter (its amounts, labels and the locale of its payment date).
 */
class ApiCallbacks(
    val texts: MgmDashboardTexts,
    val amountFormatter: AmountFormatter,
    val rewardFormatter: RewardFormatter,
) {
    class RewardFormatter(val amountFormatter: AmountFormatter, val texts: MgmDashboardTexts, val locale: Locale)
}
