package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.payment.checkout.OrderStatus as CheckoutStatus
import io.reactivex.rxjava3.functions.Function

/** Maps the error of a verification result with the use case's error mapper. */
class EitherMapper(
    private val useCase: BlikCheckoutAwaitingUseCase
) : Function<Either<ErrorEntity, CheckoutStatus>, Either<*, CheckoutStatus>> {
    /**
     * Only the Left side changes. A Right is rebuilt with the same status, and the error becomes
     * whatever responseMapper returns.
     */
    override fun apply(either: Either<ErrorEntity, CheckoutStatus>): Either<*, CheckoutStatus> =
        when (either) {
            is Either.Success -> Either.Success(either.value)
            is Either.Failure -> Either.Failure(useCase.responseMapper.map(either.error))
        }
}
