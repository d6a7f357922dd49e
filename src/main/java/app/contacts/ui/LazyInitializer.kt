package app.contacts.ui

import app.subscription.ToolbarState
import events.EventStore

/**
 * Kind 3 builds ManageRecurringSubscriptionActivity's state store, which keeps the last rendered state for the screen's content:
 * a new EventStore on each call. No file creates another kind.
 */
class LazyInitializer(@JvmField val kind: Int) : () -> EventStore<ToolbarState> {
    override fun invoke(): EventStore<ToolbarState> = when (kind) {
        3 -> EventStore()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
