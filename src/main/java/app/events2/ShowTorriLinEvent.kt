package app.events2

import app.home.section.SubscriptionContext
import app.mvi.Event

/**
 * processEvent passes this subscription context to the navigator's showTorriLin.
 */
internal data class ShowTorriLinEvent(
    val subscriptionContext: SubscriptionContext
) : Event
