/*
 * Pairs an order result of any type argument with its order status.
 */
package checkout

import app.payment.checkout.CheckoutOrderResult
import app.payment.checkout.OrderStatus

data class VerificationAwaitingResult(
    val checkoutOrderResult: CheckoutOrderResult<*>,
    val orderStatus: OrderStatus,
)
