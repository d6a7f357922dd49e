/*
 * Effect pairing an order with the payment method newly selected for it.
 */
package app.topup.checkout

import app.topup2.Order
import app.mvi.Effect
import app.ui.state.PaymentMethod

data class ChangePaymentMethodEffect(
    val order: Order,
    val selectedPaymentMethod: PaymentMethod
) : Effect
