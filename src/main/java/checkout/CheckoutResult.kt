/*
 * Models a finished checkout as either success with display texts and icon, or cancellation.
 */
package checkout

import java.io.Serializable

sealed interface CheckoutResult : Serializable {

    data class CheckoutSuccess(
        val title: String,
        val message: String,
        val paymentMethodIcon: String,
    ) : CheckoutResult

    /**
     * A singleton, so every cancellation is the same object.
     */
    data object CheckoutCancelled : CheckoutResult
}
