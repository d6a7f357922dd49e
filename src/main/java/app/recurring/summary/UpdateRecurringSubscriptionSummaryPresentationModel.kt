/*
 * Serializable screen model that holds the mutable current state, plus the flow and context that
 * bootstrap uses to request the summary content.
 */
package app.recurring.summary

import app.mvi.PresentationModel
import app.subscription.model.FlowArgs
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext

data class UpdateRecurringSubscriptionSummaryPresentationModel(
    override var state: RecurringSummaryState,
    val flow: FlowArgs,
    val context: UpdateRecurringSubscriptionSummaryContext
) : PresentationModel<RecurringSummaryState>, java.io.Serializable
