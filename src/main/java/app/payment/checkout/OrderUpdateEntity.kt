/*
 * Pairs an order uuid with a payment method slug; basket is nullable.
 */
package app.payment.checkout

import androidx.annotation.Keep

@Keep
data class OrderUpdateEntity(
    val orderUuid: OrderUuid,
    val paymentMethodSlug: PaymentMethodEntity.PaymentMethodSlug,
    val basket: BasketEntity?,
)
