package app.error3

/**
 * Whether the identity confirmation code is still valid.
 */
sealed interface CodeExpirationState
