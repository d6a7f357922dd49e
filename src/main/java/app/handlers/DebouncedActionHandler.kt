package app.handlers

import app.analytics.AnalyticsEvent
import app.contacts.PhoneViewModel

/** Kind 1: typing into the invite-from-contacts screen's search settled (the debounced filter wishes). */
class DebouncedActionHandler(private val kind: Int, private val target: Any) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        when (kind) {
            1 -> (target as PhoneViewModel).store.trackEvent(AnalyticsEvent.MgmInviteContactsSearchTypingEvent())
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
