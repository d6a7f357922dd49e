/*
 * A fallback for a Single of finish-stage results that handles only timeouts. A TimeoutException
 * becomes a Single of a failed finish stage, built from the API's order store and channel and
 * mapped through the use case's error mapper. Any other error is rethrown.
 */
package app.checkout

import app.error.ErrorEntity.UnknownErrorEntity
import checkout.FinishStageResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException

internal class TimeoutFallbackMapper(
    private val useCase: PaymentUseCase
) : Function<Throwable, Single<FinishStageResult>> {

    override fun apply(error: Throwable): Single<FinishStageResult> =
        when (error) {
            is TimeoutException -> {
                useCase.run {

                    Single.just(UnknownErrorEntity(checkoutApi.orderStore, checkoutApi.orderChannel))
                        .map(PaymentResultMapper(this@run))
                        .map(SuccessResultMapper)
                }
            }
            else -> throw error
        }
}
