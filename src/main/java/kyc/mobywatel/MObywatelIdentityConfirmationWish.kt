package kyc.mobywatel

/** What the user asks of the identity confirmation screen. */
interface MObywatelIdentityConfirmationWish

/** Starts a new session for a fresh code. */
data object RefreshWish : MObywatelIdentityConfirmationWish
