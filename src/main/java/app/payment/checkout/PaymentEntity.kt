/*
 * Describes a payment by its state, name and icon, all strings.
 */
package app.payment.checkout

import androidx.annotation.Keep

@Keep
data class PaymentEntity(
    val state: String,
    val name: String,
    val icon: String,
)
