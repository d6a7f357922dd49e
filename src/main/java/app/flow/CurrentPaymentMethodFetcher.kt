package app.flow

import app.network.api.SubscriptionApi
import app.observable.ObservableUseCase
import app.scheduler.UseCaseDispatcher
import checkout.CheckoutResult

/**
 * Builds a successful checkout result from the TaltaZo (auto-refill) message.
 */
class CurrentPaymentMethodFetcher constructor(
        dispatcher: UseCaseDispatcher,
        val paymentApi: SubscriptionApi,
    ) : ObservableUseCase<CheckoutResult.CheckoutSuccess>(dispatcher) {
        /**
         * Every call that returns yields a success, so a failure can only leave as an exception
         * from getTaltaZoMessage.
         */
        override suspend fun execute(): CheckoutResult.CheckoutSuccess {
            val titleMessage = paymentApi.getTaltaZoMessage()

            // Title and message fill the first two fields, and the third is always empty.
            return CheckoutResult.CheckoutSuccess(
                titleMessage.title,
                titleMessage.message,
                "",
            )
        }
    }
