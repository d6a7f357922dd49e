package com.soltevio.ui.topup.balance

import android.os.Build
import app.subscription.balance.SubscriptionBalanceContext
import taltazo.balance.BalancePresentationModel

/**
 * Builds the balance screen's presentation model from the subscription in the activity's intent.
 */
class BalanceModelFactory(private val activity: BalanceActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val initialData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionBalanceContext::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionBalanceContext
        }
        // A missing extra throws here instead of building a model without data.
        return BalancePresentationModel(context = requireNotNull(initialData))
    }
}
