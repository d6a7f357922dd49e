package app.model

import app.core.Either
import app.payment.method.PaymentMethodsContent
import app.paymentfinish.PaymentFinishRedirection
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves where a payment finished in the payment library's pages comes back to ([redirection]), then
 * loads the payment-methods content (the saved method and the agreement) through GetPaymentMethodsLambda,
 * which SwitchMapper's kind 0 maps.
 */
class LoadPaymentMethodsCoroutine(
    val dependencies: AppDependencies,
    private val redirection: PaymentFinishRedirection?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any>?,
) : suspend (CoroutineScope) -> Either<Any, PaymentMethodsContent> {

    constructor(dependencies: AppDependencies, completion: Continuation<Any>?) : this(dependencies, null, completion)

    override suspend fun invoke(scope: CoroutineScope): Either<Any, PaymentMethodsContent> {
        redirection?.let { UpdatePaymentFinishRedirectionLambda(dependencies, it)() }
        @Suppress("UNCHECKED_CAST")
        return GetPaymentMethodsLambda(dependencies).invoke() as Either<Any, PaymentMethodsContent>
    }
}
