/*
 * Top-up wish naming the payment method to switch to.
 */
package app.topup.checkout

import app.ui.state.PaymentMethod

data class ChangePaymentMethodWish(
    val paymentMethod: PaymentMethod
) : TopUpWish
