/*
 * Asks the subscription API to set the TaltaZo state to active, then returns either the mapped
 * section or an error. A successful reply goes through TaltaZoMapper. A failure is first mapped by
 * ErrorMapper. For five error entity kinds it is then rewrapped as NoPaymentMethodError, keeping
 * the mapped title and message.
 */
package taltazo.usecase

import app.core.Either
import app.payment.NoPaymentMethodError
import app.error.ErrorEntity
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.home.section.TaltaZoSection
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher

class ActivateTaltaZoUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: SubscriptionApi,
    private val errorMapper: ErrorMapper,
    private val paymentMapper: TaltaZoMapper
) : ObservableParamsUseCase<Either<ErrorInfo, TaltaZoSection>, SubscriptionContext>(dispatcher) {

    override suspend fun execute(
        params: SubscriptionContext
    ): Either<ErrorInfo, TaltaZoSection> {

        return when (val result =
            repository.changeTaltaZo(params.subscriptionUuid.uuid, "active")) {
            is Either.Success -> Either.Success(paymentMapper.map(result.value))
            is Either.Failure -> {
                // This is mapped once before the branch because both outcomes need its title and
                // message.
                val mappedErrorInfo = errorMapper.map(result.value)
                Either.Failure(
                    when (result.value) {
                        is ErrorEntity.InvalidGrantErrorEntity,
                        is ErrorEntity.UnknownErrorEntity,
                        is ErrorEntity.ValidationErrorEntity,
                        is ErrorEntity.UnexpectedErrorEntity,
                        is ErrorEntity.InvalidModelErrorEntity ->
                            NoPaymentMethodError(mappedErrorInfo.title, mappedErrorInfo.message)
                        else -> {
                            // Any error kind not listed above is returned exactly as ErrorMapper
                            // produced it.
                            mappedErrorInfo
                        }
                    }
                )
            }
        }
    }
}
