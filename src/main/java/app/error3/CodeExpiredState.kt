package app.error3

/**
 * The countdown's last state: the code's time is up.
 */
data object CodeExpiredState : CodeExpirationState
