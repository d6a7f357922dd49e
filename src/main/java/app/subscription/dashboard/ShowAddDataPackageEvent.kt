/*
 * Event opening add-data-package through the navigator for this context.
 */
package app.subscription.dashboard

import app.home.section.SubscriptionContext
import app.mvi.Event

internal data class ShowAddDataPackageEvent(val subscriptionContext: SubscriptionContext) : Event
