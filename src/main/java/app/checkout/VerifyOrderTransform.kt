package app.checkout

import app.core.Either
import app.error.ErrorEntity
import checkout.CheckoutProcessResult
import checkout.CheckoutStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Follows each Przelewy24 payment result with its verification: the results that
 * Przelewy24InvokeLambda maps the payment's outcome to go on as the checkout's results.
 */
internal class VerifyOrderTransform(
    private val useCase: PaymentUseCase,
    private val request: CheckoutStage,
) : suspend (FlowCollector<CheckoutProcessResult>, Either<ErrorEntity, PaymentUseCase.PerformPaymentResult>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<CheckoutProcessResult>, result: Either<ErrorEntity, PaymentUseCase.PerformPaymentResult>) {
        val verify = Przelewy24InvokeLambda(useCase, request, null) as suspend (Any?) -> Any?
        collector.emitAll(verify(result) as Flow<CheckoutProcessResult>)
    }
}
