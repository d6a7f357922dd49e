/*
 * Verification state carrying the BLIK initial data plus its loaded content.
 */
package app.verification.state

import app.blik.BlikCodeContent
import app.blik.BlikCodeInitialData

data class Content(
    override val initialData: BlikCodeInitialData,
    override val dataContent: BlikCodeContent
) : VerificationState
