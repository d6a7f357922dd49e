/*
 * Immutable payment method record: slug, active flag, name, and optional icon and description.
 */
package app.storage

data class PaymentMethodDbEntity(
    val slug: String,
    val isActive: Boolean,
    val name: String,
    val icon: String?,
    val description: String?
)
