/*
 * Rx Function that takes a Content state and returns the summary content it holds; one shared
 * instance is kept in the companion.
 */
package app.recurring.summary

import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import io.reactivex.rxjava3.functions.Function

 class ContentDataExtractor<T, R> : Function<Content, UpdateRecurringSubscriptionSummaryContent> {

    override fun apply(
        state: Content
    ): UpdateRecurringSubscriptionSummaryContent {
        return state
            .contentData
    }

    companion object {

        val instance = ContentDataExtractor<Any?, Any?>()
    }
}
