package app.login.verification

/**
 * Writes an e-mail to the help desk.
 */
data object EmailHelpDeskWish : HeaderTitleContent
