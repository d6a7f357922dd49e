/*
 * Groups header, info message and confirm-action text as one value.
 */
package app.subscription.summary

data class UpdateRecurringSubscriptionSummaryFlowDependents(
    val header: String,
    val infoMessage: String,
    val confirmChangeAction: String,
)
