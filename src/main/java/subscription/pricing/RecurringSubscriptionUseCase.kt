/*
 * Suspends a recurring subscription through the repository and turns the outcome into a checkout
 * result. On success the repository's own value is dropped and a CheckoutSuccess is built from the
 * checkout title and message; on failure the error is passed through the ErrorMapper.
 */
package subscription.pricing

import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.home.section.SubscriptionContext
import app.network.api.RecurringSubscriptionRepository
import app.observable.ObservableParamsUseCase
import app.core.Either
import app.scheduler.UseCaseDispatcher
import checkout.CheckoutResult.CheckoutSuccess

class RecurringSubscriptionUseCase(
    dispatcher: UseCaseDispatcher,
    private val subscriptionRepository: RecurringSubscriptionRepository,
    private val subscriptionMapper: ErrorMapper
) : ObservableParamsUseCase<Either<ErrorInfo, CheckoutSuccess>, SubscriptionContext>(dispatcher) {

    override suspend fun execute(params: SubscriptionContext): Either<ErrorInfo, CheckoutSuccess> {
        // The checkout title and message are read only after the suspend call succeeds.
        return when (val either = subscriptionRepository.suspendRecurringSubscription(params.subscriptionUuid)) {
            is Either.Success -> Either.Success(
                CheckoutSuccess(
                    title = subscriptionRepository.getCheckoutTitle(),
                    message = subscriptionRepository.getCheckoutMessage(),
                    paymentMethodIcon = ""
                )
            )
            is Either.Failure -> Either.Failure(subscriptionMapper.map(either.value))
        }
    }
}
