/*
 * Wish asking the delegate to copy the given code to the clipboard.
 */
package kyc.mobywatel

data class CopyCodeToClipboardWish(val code: String) : MObywatelIdentityConfirmationWish
