package com.soltevio.ui.topup.recurring.choose.summary

import com.soltevio.ui.serializableExtra
import app.recurring.summary.Loading
import app.recurring.summary.UpdateRecurringSubscriptionSummaryPresentationModel
import app.subscription.model.FlowArgs
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext

/**
 * Builds the summary screen's presentation model from the flow (ARG_FLOW) and the chosen plan's
 * context (ARG_INITIAL_DATA) in the activity's intent.
 */
class UpdateRecurringSubscriptionSummaryModelFactory(private val activity: UpdateRecurringSubscriptionSummaryActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val flow = intent.serializableExtra<FlowArgs>("ARG_FLOW")
        val context = intent.serializableExtra<UpdateRecurringSubscriptionSummaryContext>("ARG_INITIAL_DATA")
        return UpdateRecurringSubscriptionSummaryPresentationModel(Loading, requireNotNull(flow), requireNotNull(context))
    }
}
