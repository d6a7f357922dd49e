package app.topup

/**
 * What the user asks of the package screen.
 */
sealed interface TopUpWish

/** The top bar's back button or system back. */
object CloseWish : TopUpWish

/** Go on to pay for the selected package. */
object CheckoutWish : TopUpWish
