package app.recurring.summary

/**
 * What the user asks of the recurring top-up summary screen.
 */
sealed interface RecurringSummaryWish

/** Leave the screen. */
object CloseWish : RecurringSummaryWish

/** Confirm the change: go on to pay for the basket. */
object ContentWish : RecurringSummaryWish

/** Tick or untick the agreement. */
object SubscriptionSummaryAction : RecurringSummaryWish
