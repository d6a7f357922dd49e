package kyc.mobywatel

/**
 * Passed straight to downloadMObywatelAppWishMaker. The reducer never sees it.
 */
internal data class DownloadMObywatelAppWish(val url: String) : MObywatelIdentityConfirmationWish
