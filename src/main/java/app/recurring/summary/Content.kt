/*
 * Recurring-summary state that holds the loaded summary content once it is available.
 */
package app.recurring.summary

import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent

data class Content(
    val contentData: UpdateRecurringSubscriptionSummaryContent
) : RecurringSummaryState
