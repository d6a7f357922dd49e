/*
 * Fetches an order's status from the repository by passing the order UUID together with the
 * payload or token that the checkout result carries. The Either from the repository is returned as
 * is.
 */
package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.CheckoutOrderResult.PaymentSpecific.Empty
import app.payment.checkout.CheckoutOrderResult.PaymentSpecific.PayloadEntity
import app.payment.checkout.CheckoutOrderResult.PaymentSpecific.TokenEntity
import app.payment.checkout.OrderStatus as CheckoutStatus
import app.checkout.CheckoutValveUseCase as VerificationAwaitingUseCase

/** Fetches the status of the checkout order, identified by its payload or token. */
suspend fun awaitOrderStatus(
    useCase: VerificationAwaitingUseCase,
    result: CheckoutOrderResult<*>
): Either<ErrorEntity, CheckoutStatus> {
    // For an Empty payment-specific value, error() throws IllegalStateException inside the suspend
    // call. It does not return Either.Failure, so callers that wrap this call see a stream error.
    return useCase.orderRepository.getOrderStatus(
        result.orderUuid.uuid,
        when (val paymentSpecific = result.paymentSpecific) {
            is PayloadEntity -> paymentSpecific.payload
            is TokenEntity -> paymentSpecific.token
            is Empty -> error("Cannot check status for payment without token or payload")
        }
    )
}
