/*
 * Maps each accepted effect to one analytics event chosen by kind, sent through the target
 * PhoneViewModel's store.
 */
package app.analytics

import app.contacts.PhoneViewModel
import io.reactivex.rxjava3.functions.Consumer

/** Kind 1: the invite-from-contacts screen's search was opened. */
class ActionTracker(private val kind: Int, private val target: Any) : Consumer<Any> {
    override fun accept(effect: Any) {
        // The effect itself is ignored, and any kind but 1 throws.
        when (kind) {
            1 -> (target as PhoneViewModel).store.trackEvent(AnalyticsEvent.MgmInviteContactSearchEvent())
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
