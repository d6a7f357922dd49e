package lazies

import app.subscription.Wish
import events.EventChannel

/**
 * Kind 4 builds ManageRecurringSubscriptionActivity's price plan change clicks (its wishRelay, MultiSupplier's else kind):
 * a new EventChannel on each call. No file creates another kind.
 */
class PlansFactory(@JvmField val kind: Int) : () -> EventChannel<Wish> {
    override fun invoke(): EventChannel<Wish> = when (kind) {
        4 -> EventChannel()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
