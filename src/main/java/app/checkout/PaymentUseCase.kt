package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.error.ErrorEntity.UnknownErrorEntity
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.CancelOrderResult
import app.payment.checkout.CheckoutOrderResult

class PaymentUseCase(
    val checkoutApi: OrderApi,
    val resultMapper: ErrorMapper,
    private val sessionStore: CheckoutSessionStore,
    entityMapper: CheckoutOrderMapper,
    private val orderLookup: OrderLookup
) {

    /**
     * CheckoutConfig is built on first access and then reused. Kotlin's default lazy is
     * synchronized, so concurrent first reads build it once.
     */
    val lazyCheckoutConfig: Lazy<CheckoutConfig> = lazy { CheckoutConfig(this) }

    data class PerformPaymentResult(
        val result: CancelOrderResult,
        val checkoutOrderResult: CheckoutOrderResult<CheckoutOrderResult.Payment.Welrilin>
    )

    /**
     * On success this cancels the order by its payment orderUuid and pairs the cancel result with
     * the checkout result. A failure is returned unchanged, with no API call.
     */
    suspend fun doPayment(
        entity: Either<ErrorEntity, CheckoutOrderResult<CheckoutOrderResult.Payment.Welrilin>>
    ): Either<ErrorEntity, PerformPaymentResult> = when (entity) {
        is Either.Success -> {
            val orderResult = entity.value
            checkoutApi
                .cancelOrder(orderResult.payment.orderUuid)
                .mapSuccess { cancelResult ->
                    PerformPaymentResult(checkoutOrderResult = orderResult, result = cancelResult)
                }
                .mapFailure {
                    // The cancel error is dropped and replaced by an UnknownErrorEntity built from
                    // the API's orderStore and orderChannel.
                    UnknownErrorEntity(checkoutApi.orderStore, orderChannel = checkoutApi.orderChannel)
                }
        }
        is Either.Failure -> entity
    }
}
