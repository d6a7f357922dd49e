/*
 * Runs MnpApi.mnpConfirm for the subscription's UUID and reports the outcome as Either<ErrorInfo,
 * Unit>. A failure's error goes through ErrorMapper, and the result is then handed to
 * ResultWrapper.wrap, whose return reaches the caller.
 */
package mnp

import app.network.api.MnpApi
import app.core.Either
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.observable.ObservableParamsUseCase
import results.ResultWrapper
import app.scheduler.UseCaseDispatcher
import app.home.section.SubscriptionContext

class MnpConfirmUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: MnpApi,
    private val wrapper: ResultWrapper,
    private val mapper: ErrorMapper,
) : ObservableParamsUseCase<Either<ErrorInfo, Unit>, SubscriptionContext>(dispatcher) {
    override suspend fun execute(params: SubscriptionContext): Either<ErrorInfo, Unit> {
        // Success is rebuilt with its value so the result carries ErrorInfo as its error type.
        val result: Either<ErrorInfo, Unit> = when (val either = repository.mnpConfirm(params.subscriptionUuid.uuid)) {
            is Either.Success -> Either.Success(either.value)
            is Either.Failure -> Either.Failure(mapper.map(either.error))
        }
        return wrapper.wrap(result)
    }
}
