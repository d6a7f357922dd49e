/*
 * Verification state that keeps the initial data and carries no content.
 */
package app.verification.state

import app.blik.BlikCodeInitialData

data class LoadingFailed(
    override val initialData: BlikCodeInitialData
) : VerificationState
