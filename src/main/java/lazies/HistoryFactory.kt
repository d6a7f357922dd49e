package lazies

import app.subscription.Wish
import events.EventChannel

/**
 * Kind 5 builds ManageRecurringSubscriptionActivity's back clicks (its viewModel, SwitchedThunk's else kind):
 * a new EventChannel on each call. No file creates another kind.
 */
class HistoryFactory(@JvmField val kind: Int) : () -> EventChannel<Wish> {
    override fun invoke(): EventChannel<Wish> = when (kind) {
        5 -> EventChannel()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
