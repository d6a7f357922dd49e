/*
 * Event for a chosen menu item, carrying the screen's subscription context.
 */
package app.navigation

import app.home.section.SubscriptionContext
import app.mvi.Event
import app.profile3.MenuItem as MenuItem2

data class MenuActionEvent(
    val menuItem: MenuItem2,
    val subscriptionContext: SubscriptionContext,
) : Event
