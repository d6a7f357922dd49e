/*
 * Event that carries a subscription context; equality and copy come from the data class.
 */
package app.events2

import app.home.section.SubscriptionContext
import app.mvi.Event

data class ShowAddDataPackageEvent(
    val subscriptionContext: SubscriptionContext
) : Event
