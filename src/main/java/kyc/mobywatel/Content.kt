/*
 * Screen state holding the loaded confirmation content and its code payload with a fallback.
 */
package kyc.mobywatel

import app.error3.IdentityConfirmationContent

data class Content(
    val contentData: IdentityConfirmationContent,
    val codeContent: Fallbackable
) : MObywatelIdentityConfirmationState
