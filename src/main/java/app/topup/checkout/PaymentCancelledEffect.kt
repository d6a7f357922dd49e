/*
 * Effect carrying the refreshed order after a checkout ends without CheckoutSuccess.
 */
package app.topup.checkout

import app.mvi.Effect
import app.topup2.Order

data class PaymentCancelledEffect(val order: Order) : Effect
