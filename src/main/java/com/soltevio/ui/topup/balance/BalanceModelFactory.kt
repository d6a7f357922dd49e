package com.soltevio.ui.topup.balance

import com.soltevio.ui.serializableExtra
import app.subscription.balance.SubscriptionBalanceContext
import taltazo.balance.BalancePresentationModel

/**
 * Builds the balance screen's presentation model from the subscription in the activity's intent.
 */
class BalanceModelFactory(private val activity: BalanceActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val initialData = intent.serializableExtra<SubscriptionBalanceContext>("ARG_INITIAL_DATA")
        // A missing extra throws here instead of building a model without data.
        return BalancePresentationModel(context = requireNotNull(initialData))
    }
}
