package app.login.verification

/**
 * What the two-factor code verification screen asks its view model for.
 */
interface HeaderTitleContent
