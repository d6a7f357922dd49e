package app.login.verification

/**
 * Asks for the code again, for the same method and number.
 */
data object ResetWish : HeaderTitleContent
