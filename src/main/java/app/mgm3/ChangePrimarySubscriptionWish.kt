/*
 * Wish that holds the subscription item whose context the change-primary flow passes on.
 */
package app.mgm3

import app.home.section.SubscriptionItem

data class ChangePrimarySubscriptionWish(val selectedSubscription: SubscriptionItem) : MgmDashboardWish
