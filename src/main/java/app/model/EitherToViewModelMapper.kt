/*
 * Maps an Either to a single effect for RxJava: Success gives an UpdateContentEffect of
 * PaymentMethodsContent, and Failure gives an ErrorContentEffect.
 */
package app.model

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect
import app.payment.method.PaymentMethodsContent

internal class EitherToViewModelMapper<T, R> : io.reactivex.rxjava3.functions.Function<Either<*, *>, Any> {
    override fun apply(it: Either<*, *>): Any {
        // Unlike EitherMapper, the result is no longer an Either, and each cast throws on an
        // unexpected value type.
        return when(it) {
            is Either.Success ->
                PaymentMethodsFeature.UpdateContentEffect(
                    it.value as PaymentMethodsContent
                )
            is Either.Failure ->
                ErrorContentEffect(it.value as ErrorInfo)
        }
    }
}
