package com.soltevio.ui.topup.dataPackage

import com.soltevio.ui.serializableExtra
import app.home.section.SubscriptionContext
import app.topup.InitialState
import app.topup.TopUpPackagePresentationModel

/**
 * Builds the package screen's presentation model from the subscription in the activity's intent.
 */
class TopUpPackageModelFactory(private val activity: TopUpPackageActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        // The typed extra lookup needs API 33; below that, the safe cast turns a wrong
        // type into null.
        val initialData = intent.serializableExtra<SubscriptionContext>("ARG_INITIAL_DATA")
        // A missing extra throws here instead of building a model without data.
        return TopUpPackagePresentationModel(InitialState, requireNotNull(initialData))
    }
}
