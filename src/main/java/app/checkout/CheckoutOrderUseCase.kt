/*
 * Checks out an order that needs no payment platform step. It posts the stage's identifiers to the
 * order API, maps a success to a checkout success and a failure through the error mapper, and
 * wraps either one in a finish-stage result.
 */
package app.checkout

import app.core.mapFailure
import app.core.mapSuccess
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.CheckoutOrderEntity as CheckoutOrderRequest
import checkout.CheckoutProcessResult
import checkout.CheckoutStage
import checkout.FinishStageResult

open class CheckoutOrderUseCase(
    private val checkoutApi: OrderApi,
    private val resultMapper: ErrorMapper,
    private val entityMapper: CheckoutOrderMapper
) {

    suspend fun performPayment(checkoutState: CheckoutStage): CheckoutProcessResult {

        val result = checkoutApi.checkoutOrder(
            CheckoutOrderRequest.NonPaymentPlatformCheckoutOrder(checkoutState.identifiers)
        ).mapSuccess {
            entityMapper.mapEntity(it)
        }.mapFailure {
            resultMapper.map(it)
        }.let {
            FinishStageResult(it)
        }
        // Both branches end here, so the caller always gets one process result carrying a finish
        // stage.
        return CheckoutProcessResult(result)
    }
}
