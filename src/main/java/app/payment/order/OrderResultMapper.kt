package app.payment.order

import app.core.Either
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderStatus
import checkout.VerificationAwaitingResult
import io.reactivex.rxjava3.functions.Function

/**
 * Pairs each status polled for a checked-out order with that order (kind 1, the checkout valve's);
 * a failed poll goes on unchanged.
 */
class OrderResultMapper(
    @Suppress("unused") private val kind: Int,
    private val order: CheckoutOrderResult<*>,
) : Function<Either<*, OrderStatus>, Either<*, VerificationAwaitingResult>> {
    override fun apply(polled: Either<*, OrderStatus>): Either<*, VerificationAwaitingResult> = when (polled) {
        is Either.Success -> Either.Success(VerificationAwaitingResult(order, polled.value))
        is Either.Failure -> polled
    }
}
