/*
 * Models a payment method as a sealed Serializable choice: either a card with a number and an
 * optional icon URL, or no method.
 */
package app.payment.method

import java.io.Serializable

sealed interface PaymentMethod : Serializable {

    data class CardPaymentMethod(

        val title: String = "",

        val cardNumber: String,

        val iconUrl: String?
    ) : PaymentMethod

    data class NoPaymentMethod(
        val title: String = "",
        val message: String = ""
    ) : PaymentMethod
}
