/*
 * Serves as the flatMap step after order creation. It starts the verification use case with the
 * valve subject and the creation result, maps each error, passes each item through CheckedMapper,
 * and keeps the first item only.
 */
package app.checkout

import app.util2.CheckedMapper
import app.core.Either
import app.checkout.CheckoutValveUseCase as VerificationAwaitingUseCase
import app.error.ErrorEntity
import app.payment.checkout.CheckoutOrderResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

/** Awaits the verification of a Blik checkout order and emits only the first result. */
internal class CheckoutResultMapper(
    private val useCase: BlikCheckoutAwaitingUseCase,
    private val params: BlikCheckoutAwaitingUseCase.Params
) : Function<Either<ErrorEntity, CheckoutOrderResult<*>>, Flowable<out Any>> {
    /**
     * take(1) cancels the upstream after one item reaches it, so polling in the verification chain
     * stops once a single result passes CheckedMapper.
     */
    override fun apply(checkoutOrderResultEither: Either<ErrorEntity, CheckoutOrderResult<*>>): Flowable<out Any> =
        useCase.verificationUseCase.execute(
            VerificationAwaitingUseCase.Params(params.valveSubject, checkoutOrderResultEither)
        )
            .map(EitherMapper(useCase))
            .flatMap(CheckedMapper(1, useCase))
            .take(1)
}
