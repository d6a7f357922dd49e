/*
 * Maps a checkout result for a saved BLIK payment to an effect. Success becomes
 * CheckoutFinishedEffect and failure becomes CheckoutWithoutBlikErrorEffect, which reduce treats
 * as a refreshable load failure rather than a bad code.
 */
package app.verification.state

import app.error2.ErrorInfo
import app.mvi.Effect
import app.core.Either
import app.verification.state.BlikCodeViewModel.CheckoutFinishedEffect
import app.verification.state.BlikCodeViewModel.CheckoutWithoutBlikErrorEffect
import checkout.CheckoutResult
import io.reactivex.rxjava3.functions.Function

class EitherToEffectMapper : Function<Either<ErrorInfo, CheckoutResult.CheckoutSuccess>, Effect> {
    override fun apply(result: Either<ErrorInfo, CheckoutResult.CheckoutSuccess>): Effect {
        return when (result) {
            is Either.Success -> CheckoutFinishedEffect(result.value)
            is Either.Failure -> CheckoutWithoutBlikErrorEffect(result.value)
        }
    }
}
