/*
 * Effect carrying the verification stage result while verification is loading.
 */
package app.topup.checkout

import app.mvi.Effect
import checkout.VerificationStageResult

data class VerificationLoadingEffect(
    val verificationContent: VerificationStageResult
) : Effect
