/*
 * Effect carrying loaded confirmation content together with an empty code placeholder.
 */
package kyc.mobywatel

import app.error3.IdentityConfirmationContent
import app.error3.NoCodeContent
import app.mvi.Effect

data class ContentEffect(
    val dataContent: IdentityConfirmationContent,
    val codeContent: NoCodeContent
) : Effect
