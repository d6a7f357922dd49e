/*
 * Verification state carrying both the initial data and the loaded content, like Content.
 */
package app.verification.state

import app.blik.BlikCodeContent
import app.blik.BlikCodeInitialData

data class ValidatingLoading(
    override val initialData: BlikCodeInitialData,
    override val dataContent: BlikCodeContent,
) : VerificationState
