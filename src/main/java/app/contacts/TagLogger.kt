/*
 * On each accepted content, tracks an add-contact analytics event carrying the wish's analytics
 * tag value through the view model's store.
 */
package app.contacts

import io.reactivex.rxjava3.functions.Consumer
import app.analytics.AnalyticsEvent.MgmAddContactEvent

class TagLogger(val viewModel: PhoneViewModel, val wish: InsertNewContactWish) : Consumer<Content> {

    override fun accept(content: Content) {
        viewModel.store.trackEvent(MgmAddContactEvent(wish.analyticsTag.value))
    }
}
