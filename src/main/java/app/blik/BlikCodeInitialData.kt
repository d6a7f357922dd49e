/*
 * Pairs an order with its payment method as Serializable starting data.
 */
package app.blik

import app.topup2.Order
import app.ui.state.PaymentMethod
import java.io.Serializable

data class BlikCodeInitialData(
    val order: Order,
    val paymentMethod: PaymentMethod,
) : Serializable
