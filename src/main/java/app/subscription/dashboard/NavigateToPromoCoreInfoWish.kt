/*
 * Wish carrying a message, mapped directly to NavigateToPromoCoreInfoEffect with it.
 */
package app.subscription.dashboard

internal data class NavigateToPromoCoreInfoWish(val message: String) : RecurringSubscriptionWish
