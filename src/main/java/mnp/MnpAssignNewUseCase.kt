/*
 * Runs MnpApi.mnpAssignNew for one subscription's UUID and reports the outcome as
 * Either<ErrorInfo, Unit>. A failure's error is converted by ErrorMapper, then the whole result
 * passes through ResultWrapper.wrap, whose return is what callers receive.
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

class MnpAssignNewUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: MnpApi,
    private val wrapper: ResultWrapper,
    private val mapper: ErrorMapper,
) : ObservableParamsUseCase<Either<ErrorInfo, Unit>, SubscriptionContext>(dispatcher) {
    override suspend fun execute(params: SubscriptionContext): Either<ErrorInfo, Unit> {
        // Success is rebuilt unchanged so both branches share the ErrorInfo error type.
        val result: Either<ErrorInfo, Unit> = when (val either = repository.mnpAssignNew(params.subscriptionUuid.uuid)) {
            is Either.Success -> Either.Success(either.value)
            is Either.Failure -> Either.Failure(mapper.map(either.error))
        }
        return wrapper.wrap(result)
    }
}
