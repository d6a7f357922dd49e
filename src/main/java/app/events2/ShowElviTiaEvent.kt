package app.events2

import app.home.section.SubscriptionContext
import app.mvi.Event

/**
 * processEvent forwards this subscription context to the navigator's showElviTia.
 */
internal data class ShowElviTiaEvent(
    val subscriptionContext: SubscriptionContext
) : Event
