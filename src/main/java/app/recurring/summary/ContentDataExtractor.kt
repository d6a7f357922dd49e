package app.recurring.summary

import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import Td.f_2

 class ContentDataExtractor<T, R> : f_2<Content, UpdateRecurringSubscriptionSummaryContent> {

    /**
     * Returns the Content's data as is; ContentDataMapper then builds the flipped copy.
     */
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
