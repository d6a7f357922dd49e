package app.topup.checkout

/**
 * Wish sent when the user taps the checkout's pay button.
 */
data object PayWish : TopUpWish
