package app.topup.recurring.suspension

/**
 * The wishes of the suspend-recurring-subscription screen: leave it, or suspend the subscription.
 */
sealed interface SuspendRecurringSubscriptionAction

data object NavigateBackEvent : SuspendRecurringSubscriptionAction

data object SuspendEvent : SuspendRecurringSubscriptionAction
