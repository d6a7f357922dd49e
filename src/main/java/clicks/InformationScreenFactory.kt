package clicks

import app.subscription.Wish
import events.EventChannel

/**
 * Kind 4 builds ManageRecurringSubscriptionActivity's suspend summary clicks (ActionDispatcher2's else kind):
 * a new EventChannel on each call. No file creates another kind.
 */
class InformationScreenFactory(@JvmField val kind: Int) : () -> EventChannel<Wish> {
    override fun invoke(): EventChannel<Wish> = when (kind) {
        4 -> EventChannel()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
