package com.soltevio.ui.topup.wallet

import com.soltevio.ui.serializableExtra
import app.home.section.SubscriptionContext
import app.subscription.mapper.TopUpWalletPresentationModel

/**
 * Builds the wallet top-up's presentation model from the subscription in the activity's intent.
 */
class TopUpWalletModelFactory(private val activity: TopUpWalletActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        val initialData = intent.serializableExtra<SubscriptionContext>("ARG_INITIAL_DATA")
        // A missing extra throws here instead of building a model without data.
        return TopUpWalletPresentationModel(context = requireNotNull(initialData))
    }
}
