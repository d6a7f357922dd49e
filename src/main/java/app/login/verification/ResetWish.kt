package app.login.verification

/**
 * Starts the second factor again from the choice of method.
 */
data object ResetWish : HeaderTitleContent
