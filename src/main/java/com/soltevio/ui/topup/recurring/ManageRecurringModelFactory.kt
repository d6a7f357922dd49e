package com.soltevio.ui.topup.recurring

import com.soltevio.ui.serializableExtra
import app.home.section.SubscriptionContext
import app.subscription.ManageRecurringSubscriptionPresentationModel
import app.subscription.ManageSubscriptionAction

/**
 * Builds the manage screen's presentation model from the subscription in the activity's intent.
 */
class ManageRecurringModelFactory(private val activity: ManageRecurringSubscriptionActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val initialData = intent.serializableExtra<SubscriptionContext>("ARG_INITIAL_DATA")
        return ManageRecurringSubscriptionPresentationModel(ManageSubscriptionAction, requireNotNull(initialData))
    }
}
