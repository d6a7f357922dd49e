/*
 * Event opening the recurring subscription screen through the navigator.
 */
package app.subscription.dashboard

import app.home.section.SubscriptionContext
import app.mvi.Event

internal data class ShowRecurringSubscriptionEvent(val subscriptionContext: SubscriptionContext) :
    Event
