/*
 * Wish carrying the subscription item picked to become primary.
 */
package profile

import app.home.section.SubscriptionItem

data class ChangePrimarySubscriptionWish(val selectedSubscription: SubscriptionItem) : DashboardWish2 { }
