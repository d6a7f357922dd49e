package app.subscription.mapper

/** What the wallet top-up screen asks of its presenter. */
sealed interface WishAction

/** The close button: leaves the top-up without paying. */
data object TopUpWalletAction : WishAction

/** The top-up button: goes on to the checkout with the typed amount. */
data object CheckoutScreenAction : WishAction
