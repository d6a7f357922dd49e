/*
 * Internal wrapper around one error message, not visible outside this module.
 */
package app.payment.checkout

import androidx.annotation.Keep

@Keep
internal data class PaymentErrorEntity(
    val message: String,
)
