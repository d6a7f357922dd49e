/*
 * Turns the result of refreshing an order into a screen effect: a refreshed order becomes
 * PaymentCancelledEffect and an error becomes ErrorContentEffect with the same error info.
 */
package app.topup.checkout

import io.reactivex.rxjava3.functions.Function
import app.core.Either
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.topup2.Order

class CheckoutOutcomeEffectMapper : Function<Either<ErrorInfo, Order>, Effect> {

    override fun apply(property: Either<ErrorInfo, Order>): Effect {
        return when (property) {
            is Either.Success -> PaymentCancelledEffect(property.value)
            is Either.Failure -> ErrorContentEffect(property.value)
        }
    }

}
