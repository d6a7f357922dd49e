package com.soltevio.ui.topup.recurring.choose

import android.os.Build
import app.holder.ChoosePricePlanDefaults
import app.holder.ChoosePricePlanPresentationModel
import app.home.section.SubscriptionContext
import app.subscription.model.FlowArgs

/**
 * Builds the choose-price-plan screen's presentation model from the flow (ARG_FLOW) and the
 * subscription (ARG_INITIAL_DATA) in the activity's intent.
 */
class ChoosePricePlanModelFactory(private val activity: ChoosePricePlanActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val flow = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_FLOW", FlowArgs::class.java)
        } else {
            intent.getSerializableExtra("ARG_FLOW") as? FlowArgs
        }
        val context = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
        }
        return ChoosePricePlanPresentationModel(ChoosePricePlanDefaults, requireNotNull(flow), requireNotNull(context))
    }
}
