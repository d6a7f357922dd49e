package app.subscription.dashboard

import app.home.section.SubscriptionContext
import app.mvi.Event

/**
 * Dispatched to the navigator's openTorriLin with the carried context.
 */
internal data class ShowTorriLinEvent(val subscriptionContext: SubscriptionContext) : Event
