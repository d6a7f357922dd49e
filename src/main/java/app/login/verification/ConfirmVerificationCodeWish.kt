package app.login.verification

/**
 * Confirms the entered code.
 */
data object ConfirmVerificationCodeWish : HeaderTitleContent
