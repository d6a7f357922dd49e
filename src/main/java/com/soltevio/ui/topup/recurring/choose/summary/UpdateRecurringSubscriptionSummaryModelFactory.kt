package com.soltevio.ui.topup.recurring.choose.summary

import android.os.Build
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
        val flow = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_FLOW", FlowArgs::class.java)
        } else {
            intent.getSerializableExtra("ARG_FLOW") as? FlowArgs
        }
        val context = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", UpdateRecurringSubscriptionSummaryContext::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? UpdateRecurringSubscriptionSummaryContext
        }
        return UpdateRecurringSubscriptionSummaryPresentationModel(Loading, requireNotNull(flow), requireNotNull(context))
    }
}
