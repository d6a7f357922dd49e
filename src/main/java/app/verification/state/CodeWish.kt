package app.verification.state

/**
 * A wish of the BLIK code screen; the view model reads each kind in handleWish.
 */
interface CodeWish

/** Reloads the code data while content is shown. */
object RefreshWish : CodeWish

/** Confirms the typed code; ignored while a checkout request runs. */
object ValidateWish : CodeWish
