package app.events2

import app.home.section.SubscriptionContext
import app.mvi.Event

/**
 * processEvent answers this by calling turnOnElmeLin with this subscription context.
 */
internal data class ShowElmeLinTurnOnEvent(
    val subscriptionContext: SubscriptionContext
) : Event
