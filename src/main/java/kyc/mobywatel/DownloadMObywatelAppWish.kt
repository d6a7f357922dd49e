/*
 * Wish to download the app from the given URL, passed to a wish maker.
 */
package kyc.mobywatel

data class DownloadMObywatelAppWish(val url: String) : MObywatelIdentityConfirmationWish
