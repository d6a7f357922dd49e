/*
 * Internal record of a recurring subscription setup that embeds its payment method; every field is
 * non-null.
 */
package app.storage

internal data class RecurringSubscriptionSetupDbEntity(
    val id: String,
    val currentPricePlanSlug: String,
    val recurringSubscriptionStatus: String,
    val selectedPricePlanLabel: String,
    val msisdnLabel: String,
    val msisdn: String,
    val executionDate: String,
    val orderUuid: String,
    val paymentMethod: PaymentMethodDbEntity
)
