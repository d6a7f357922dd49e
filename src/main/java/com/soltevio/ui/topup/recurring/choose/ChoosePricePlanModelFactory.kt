package com.soltevio.ui.topup.recurring.choose

import com.soltevio.ui.serializableExtra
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
        val flow = intent.serializableExtra<FlowArgs>("ARG_FLOW")
        val context = intent.serializableExtra<SubscriptionContext>("ARG_INITIAL_DATA")
        return ChoosePricePlanPresentationModel(ChoosePricePlanDefaults, requireNotNull(flow), requireNotNull(context))
    }
}
