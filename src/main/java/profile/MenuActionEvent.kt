/*
 * Event pairing a labeled menu item with a subscription context.
 */
package profile

import app.home.section.SubscriptionContext
import app.mvi.Event
import app.profile3.Labeled

data class MenuActionEvent(
    val menuItem: Labeled,
    val subscriptionContext: SubscriptionContext
) : Event { }
