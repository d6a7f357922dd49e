/*
 * Ignores the state it receives and always returns CloseEffect.
 */
package app.verification.state

import app.mvi.CloseEffect
import io.reactivex.rxjava3.functions.Function

object ValidatedStateMapper : Function<VerificationState, CloseEffect> {
    override fun apply(t: VerificationState): CloseEffect {
        return CloseEffect
    }
}
