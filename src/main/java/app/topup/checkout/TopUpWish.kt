package app.topup.checkout

/**
 * What the user asks of the top-up checkout screen.
 */
sealed interface TopUpWish
