/*
 * Verification state that, like Initial, carries only the initial data.
 */
package app.verification.state

import app.blik.BlikCodeInitialData

data class Loading(
    override val initialData: BlikCodeInitialData
) : VerificationState
