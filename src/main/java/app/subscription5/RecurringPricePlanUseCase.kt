/*
 * Asks the repository to restore a subscription's recurring price plan and reports the outcome as
 * a checkout result. A success copies the reply's title and message into `CheckoutSuccess`, and a
 * failure goes through `ErrorMapper`.
 */
package app.subscription5

import app.core.Either
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.network.api.SubscriptionRepository
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.home.section.SubscriptionContext
import checkout.CheckoutResult

class RecurringPricePlanUseCase(
    dispatcher: UseCaseDispatcher,
    private val service: SubscriptionRepository,
    private val mapper: ErrorMapper
) : ObservableParamsUseCase<Either<ErrorInfo, CheckoutResult.CheckoutSuccess>, SubscriptionContext>(
    dispatcher
) {

    override suspend fun execute(
        subscriptionContext: SubscriptionContext
    ): Either<ErrorInfo, CheckoutResult.CheckoutSuccess> {
        // Unlike the uuid string used for sharing, the whole `SubscriptionUuid` wrapper is passed
        // to the repository here.
        return when (
            val result =
                service.restoreRecurringSubscriptionPricePlan(subscriptionContext.subscriptionUuid)
        ) {
            is Either.Success -> Either.Success(
                result.value.run {
                    // Inside `run`, `title` and `message` are read from the repository reply. No
                    // payment method data is taken from it.
                    CheckoutResult.CheckoutSuccess(
                        title = title,
                        message = message,
                        paymentMethodIcon = ""
                    )
                }
            )

            is Either.Failure -> Either.Failure(mapper.map(result.error))
        }
    }
}
