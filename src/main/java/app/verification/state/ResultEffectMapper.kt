/*
 * Maps a checkout result for a typed code to an effect. Failure becomes
 * CheckoutWithBlikErrorEffect, which reduce answers by clearing the code and returning to
 * ContentState with a non-refreshable error.
 */
package app.verification.state

import app.error2.ErrorInfo
import app.mvi.Effect
import app.core.Either
import app.verification.state.BlikCodeViewModel.CheckoutFinishedEffect
import app.verification.state.BlikCodeViewModel.CheckoutWithBlikErrorEffect
import checkout.CheckoutResult
import io.reactivex.rxjava3.functions.Function

class ResultEffectMapper : Function<Either<ErrorInfo, CheckoutResult.CheckoutSuccess>, Effect> {
    override fun apply(t: Either<ErrorInfo, CheckoutResult.CheckoutSuccess>): Effect {
        return when (t) {
            is Either.Success -> CheckoutFinishedEffect(t.value)
            is Either.Failure -> CheckoutWithBlikErrorEffect(t.value)
        }
    }
}
