/*
 * A suspend block for the flow builder that checks out the order as a Przelewy24 order and emits
 * one result. That result is the payment outcome, or the checkout failure unchanged when the
 * checkout failed. It emits once, completes, and runs only when its flow is collected.
 */
package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.CheckoutOrderEntity as CheckoutOrderRequest
import checkout.CheckoutStage
import kotlinx.coroutines.flow.FlowCollector

internal class Przelewy24CheckoutSessionContinuation(
    private val currentUseCase: PaymentUseCase,
    private val request: CheckoutStage
) : suspend (FlowCollector<Either<ErrorEntity, PaymentUseCase.PerformPaymentResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Either<ErrorEntity, PaymentUseCase.PerformPaymentResult>>) {
        val checkoutResult = currentUseCase.checkoutApi.checkoutOrder(
            CheckoutOrderRequest.Przelewy24CheckoutOrder(request.identifiers)
        )

        collector.emit(currentUseCase.doPayment(checkoutResult as Either<ErrorEntity, CheckoutOrderResult<CheckoutOrderResult.PaymentSpecific.TokenEntity>>))
    }
}
