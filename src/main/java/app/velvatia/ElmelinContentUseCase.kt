package app.velvatia

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.widget.ClearWidgetsUseCase
import app.core.Either

class ElmelinContentUseCase constructor(
    dispatchers: UseCaseDispatcher,
    private val elmelinRepository: SubscriptionApi,
    private val resultHandler: ClearWidgetsUseCase,
    private val mapper: ErrorMapper

) : ObservableParamsUseCase<Either<ErrorInfo, Unit>, SubscriptionContext>(dispatchers) {

    /**
     * Repository errors are mapped to ErrorInfo before being returned.
     */
    override suspend fun execute(params: SubscriptionContext): Either<ErrorInfo, Unit> {
        val result = when (val disabled = elmelinRepository.disableElmelin(params.subscriptionUuid.uuid)) {
            is Either.Success -> disabled
            is Either.Failure -> Either.Failure(mapper.map(disabled.error))
        }

        // Widgets are cleared only after a successful disable; a failure leaves them untouched and
        // returns the mapped error.
        if (result is Either.Success) {
            resultHandler.clear()
        }

        return result
    }
}
