package app.contacts

import Td.e_2
import app.analytics.AnalyticsEvent.MgmAddContactEvent

class TagLogger(val viewModel: PhoneViewModel, val wish: InsertNewContactWish) : e_2<Content> {

    /**
     * The content itself is ignored. Only the wish's analytics tag is tracked.
     */
    override fun p(content: Content) {
        viewModel.store.trackEvent(MgmAddContactEvent(wish.analyticsTag.value))
    }
}
