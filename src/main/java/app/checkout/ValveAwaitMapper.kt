/*
 * Maps each valve state to a status stream. An open valve starts interval ticks, each turned into
 * a status fetch by CheckoutStepMapper. A closed valve gives an empty stream.
 */
package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderStatus as CheckoutStatus
import app.checkout.CheckoutValveUseCase as VerificationAwaitingUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/** Polls the order status while the valve is open; emits nothing while it is closed. */
class ValveAwaitMapper(
    private val useCase: VerificationAwaitingUseCase,
    private val result: CheckoutOrderResult<*>
) : Function<Boolean, Flowable<Either<ErrorEntity, CheckoutStatus>>> {
    override fun apply(isValveOpen: Boolean): Flowable<Either<ErrorEntity, CheckoutStatus>> = when (isValveOpen) {
        true -> {
            // With a 3-second delay and a 1-second period, checks start at about 3 s, 4 s, 5 s
            // after the valve opens.
            val secondsBeforeFirstStatusCheck: Long = 3
            val secondsBetweenStatusChecks: Long = 1
            // Ticks run on the use case's subscribe scheduler. onBackpressureDrop discards ticks
            // that downstream cannot take yet, so they are not queued. flatMap lets a fetch start
            // while an earlier one is still running.
            Flowable.interval(
                secondsBeforeFirstStatusCheck,
                secondsBetweenStatusChecks,
                TimeUnit.SECONDS,
                useCase.subscribeScheduler()
            )
                .onBackpressureDrop()
                .flatMap(CheckoutStepMapper(useCase, result))
        }

        else -> Flowable.empty()
    }
}
