package com.soltevio.ui.elmelin

import com.soltevio.ui.serializableExtra
import app.countdown2.CountdownDashboardPresentationModel
import app.elmelin.state.Empty
import app.home.section.SubscriptionContext

/**
 * Builds the summary's presentation model from the subscription in the activity's intent; the
 * summary starts Empty, so its store loads it.
 */
class ElmelinSummaryModelFactory(private val activity: ElmelinSummaryActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = activity.intent
        // The typed extra lookup needs API 33; below that, the safe cast turns a wrong type into
        // null.
        val subscriptionContext = intent.serializableExtra<SubscriptionContext>("ARG_INITIAL_DATA")
        // A missing extra throws here instead of building a model without data.
        return CountdownDashboardPresentationModel(Empty, requireNotNull(subscriptionContext))
    }
}
