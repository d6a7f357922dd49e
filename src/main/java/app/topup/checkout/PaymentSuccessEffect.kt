/*
 * Effect carrying the successful checkout result from a finished stage.
 */
package app.topup.checkout

import app.mvi.Effect
import checkout.CheckoutResult

data class PaymentSuccessEffect(val paymentSuccess: CheckoutResult.CheckoutSuccess) : Effect
