/*
 * Serializable view context that gives the submenu its menu item and subscription context.
 */
package app.navigation

import app.home.section.SubscriptionContext
import app.profile3.MenuItem as MenuItem2
import java.io.Serializable

data class ProfileSubmenuContext(
    val menuItem: MenuItem2,
    val subscriptionContext: SubscriptionContext,
) : Serializable
