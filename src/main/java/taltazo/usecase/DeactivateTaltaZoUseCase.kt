/*
 * Asks the subscription API to set the TaltaZo state to inactive, sent as a plain string. It
 * returns the section built by TaltaZoMapper or the error from ErrorMapper. Unlike activation,
 * every failure passes through with no payment-method special case.
 */
package taltazo.usecase

import app.core.Either
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.home.section.TaltaZoSection
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher

class DeactivateTaltaZoUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: SubscriptionApi,
    private val errorMapper: ErrorMapper,
    private val paymentMapper: TaltaZoMapper
) : ObservableParamsUseCase<Either<ErrorInfo, TaltaZoSection>, SubscriptionContext>(dispatcher) {

    override suspend fun execute(
        params: SubscriptionContext
    ): Either<ErrorInfo, TaltaZoSection> {

        return when (val result =
            repository.changeTaltaZo(params.subscriptionUuid.uuid, "inactive")) {
            is Either.Success -> Either.Success(paymentMapper.map(result.value))
            is Either.Failure -> Either.Failure(errorMapper.map(result.error))
        }
    }
}
