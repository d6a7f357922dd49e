/*
 * Wish carrying an Action; it is mapped to navigation by that action and tracked.
 */
package app.subscription.dashboard

import app.action.Action

internal data class ActionWish(val action: Action) : RecurringSubscriptionWish
