/*
 * Holds the order API, error mapper, session store and order lookup that the Przelewy24 checkout
 * steps use, and runs the payment step after an order checkout. doPayment takes the checkout
 * result, starts the transfer with its token and pairs both results into PerformPaymentResult. The
 * other checkout classes reach the API and the mapper through its public fields.
 */
package app.checkout

import app.core.Either
import app.core.mapFailure
import app.core.mapSuccess
import app.error.ErrorEntity
import app.error.ErrorEntity.UnknownErrorEntity
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.CancelOrderResult
import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.PaymentErrorEntity

class PaymentUseCase(
    val checkoutApi: OrderApi,
    val resultMapper: ErrorMapper,
    val sessionStore: CheckoutSessionStore,
    entityMapper: CheckoutOrderMapper,
    val orderLookup: OrderLookup
) {

    /**
     * The config is created on first access only and is bound to this instance, so later reads
     * return the same config.
     */
    val lazyCheckoutConfig: Lazy<CheckoutConfig> = lazy { CheckoutConfig(this) }

    /**
     * Keeps the checkout order result next to the transfer outcome, so later steps can use both of
     * them.
     */
    data class PerformPaymentResult(
        val result: CancelOrderResult,
        val checkoutOrderResult: CheckoutOrderResult<CheckoutOrderResult.PaymentSpecific.TokenEntity>
    )

    /**
     * On success this starts the payment library's transfer with the order's payment token (cancelOrder
     * starts it) and pairs its outcome with the checkout result. A failure is returned unchanged, with no API call.
     */
    suspend fun doPayment(
        entity: Either<ErrorEntity, CheckoutOrderResult<CheckoutOrderResult.PaymentSpecific.TokenEntity>>
    ): Either<ErrorEntity, PerformPaymentResult> = when (entity) {
        is Either.Success -> {
            val orderResult = entity.value
            (checkoutApi
                .cancelOrder(orderResult.paymentSpecific.token) as Either<PaymentErrorEntity, CancelOrderResult>)
                .mapSuccess { cancelResult ->
                    PerformPaymentResult(checkoutOrderResult = orderResult, result = cancelResult)
                }
                .mapFailure {
                    // Any payment error is dropped and replaced by an unknown error built from the
                    // API's order store and channel, so the specific payment error does not reach
                    // the caller.
                    UnknownErrorEntity(checkoutApi.orderStore, checkoutApi.orderChannel)
                }
        }
        is Either.Failure -> entity
    }
}
