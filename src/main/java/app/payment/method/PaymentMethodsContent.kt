/*
 * Pairs the payment method with its agreement; only code in this module can construct it.
 */
package app.payment.method

import app.content.Agreement
import java.io.Serializable

data class PaymentMethodsContent internal constructor(
    val paymentMethod: PaymentMethod,

    val agreement: Agreement
) : Serializable
