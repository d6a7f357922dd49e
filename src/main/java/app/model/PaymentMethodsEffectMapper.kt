package app.model

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.payment.method.PaymentMethodsContent
import io.reactivex.rxjava3.functions.Function

/**
 * A loaded content becomes UpdateContentEffect; a failure, which holds ErrorInfo, ErrorContentEffect.
 */
class PaymentMethodsEffectMapper : Function<Any, Effect> {
    override fun apply(result: Any): Effect = when (val either = result as Either<*, *>) {
        is Either.Success -> PaymentMethodsFeature.UpdateContentEffect(either.value as PaymentMethodsContent)
        is Either.Failure -> ErrorContentEffect(either.error as ErrorInfo)
    }
}
