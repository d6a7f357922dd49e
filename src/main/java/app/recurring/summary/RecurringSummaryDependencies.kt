package app.recurring.summary

import ka.GetUpdateRecurringSubscriptionSummaryContentUseCase

/**
 * What the summary's reducer loads its content from: the use case that builds the plan change's
 * summary from the backend's recurring setup and the common agreement.
 */
internal class RecurringSummaryDependencies(
    val source: GetUpdateRecurringSubscriptionSummaryContentUseCase
)
