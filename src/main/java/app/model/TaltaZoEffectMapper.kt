package app.model

import arrow.core.Either
import app.error2.ErrorInfo
import checkout.CheckoutResult
import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.mvi.ErrorContentEffect as ErrorEffect

/**
 * Right must hold CheckoutResult.CheckoutSuccess and Left must hold ErrorInfo. Any other value throws
 * ClassCastException.
 */
class TaltaZoEffectMapper : Function<Either<*, *>, Effect> {
    override fun apply(result: Either<*, *>): Effect = when (result) {
        is Either.Right -> PaymentMethodsFeature.ShowTaltaZoSuccessAndCloseEffect(result.value as CheckoutResult.CheckoutSuccess)
        is Either.Left -> ErrorEffect(result.value as ErrorInfo)
    }
}
