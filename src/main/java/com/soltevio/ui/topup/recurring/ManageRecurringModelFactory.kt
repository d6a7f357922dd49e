package com.soltevio.ui.topup.recurring

import android.os.Build
import app.home.section.SubscriptionContext
import app.subscription.ManageRecurringSubscriptionPresentationModel
import app.subscription.ManageSubscriptionAction

/**
 * Builds the manage screen's presentation model from the subscription in the activity's intent.
 */
class ManageRecurringModelFactory(private val activity: ManageRecurringSubscriptionActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val initialData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("ARG_INITIAL_DATA", SubscriptionContext::class.java)
        } else {
            intent.getSerializableExtra("ARG_INITIAL_DATA") as? SubscriptionContext
        }
        return ManageRecurringSubscriptionPresentationModel(ManageSubscriptionAction, requireNotNull(initialData))
    }
}
