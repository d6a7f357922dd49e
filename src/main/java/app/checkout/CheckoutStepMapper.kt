/*
 * Turns one polling tick into a short stream: an immediate Pending success, then the status
 * fetched from the repository.
 */
package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderStatus as CheckoutStatus
import app.checkout.CheckoutValveUseCase as VerificationAwaitingUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.rxSingle

/** Emits [CheckoutStatus.Pending] first and then the order status returned by [awaitOrderStatus]. */
class CheckoutStepMapper(
    private val useCase: VerificationAwaitingUseCase,
    private val result: CheckoutOrderResult<*>
) : Function<Long, Flowable<Either<ErrorEntity, CheckoutStatus>>> {
    /**
     * The tick value is ignored. startWithItem emits Pending before the fetch runs, so each tick
     * yields two items when the fetch succeeds, and a thrown exception ends the stream with an
     * error.
     */
    override fun apply(tick: Long): Flowable<Either<ErrorEntity, CheckoutStatus>> =
        rxSingle { awaitOrderStatus(useCase, result) }
            .toFlowable()
            .startWithItem(Either.Success(CheckoutStatus.Pending))
}
