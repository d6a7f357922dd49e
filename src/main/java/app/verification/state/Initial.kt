/*
 * Verification state that carries only the BLIK initial data, without content.
 */
package app.verification.state

import app.blik.BlikCodeInitialData

data class Initial(
    override val initialData: BlikCodeInitialData
) : VerificationState
