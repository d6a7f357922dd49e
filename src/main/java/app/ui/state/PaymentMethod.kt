/*
 * Describes a payment method by its slug, active flag, name and icon string.
 */
package app.ui.state

import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug

import java.io.Serializable

data class PaymentMethod(
    val slug: PaymentMethodSlug,
    val isActive: Boolean,
    val name: String,
    val icon: String
): Serializable
