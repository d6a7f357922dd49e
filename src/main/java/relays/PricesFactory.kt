package relays

import app.subscription.Wish
import events.EventChannel

/**
 * Kind 7 builds ManageRecurringSubscriptionActivity's content retry clicks (ActivityActionInvoker's else kind):
 * a new EventChannel on each call. No file creates another kind.
 */
class PricesFactory(@JvmField val kind: Int) : () -> EventChannel<Wish> {
    override fun invoke(): EventChannel<Wish> = when (kind) {
        7 -> EventChannel()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
