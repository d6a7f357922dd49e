package app.subscription

/**
 * What the user asks of the manage recurring subscription screen.
 */
sealed interface Wish

data object CloseWish : Wish
data object ChangePricePlanWish : Wish
data object ActivateSubscriptionWish : Wish
data object RenewSubscriptionWish : Wish
data object ShowSuspendSummaryWish : Wish

/**
 * Cancels the pending price plan change.
 */
data object LoadContentWish : Wish
