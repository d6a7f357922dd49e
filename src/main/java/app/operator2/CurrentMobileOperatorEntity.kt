/*
 * Immutable value pairing an offer type string with a MobileOperatorEntity.
 */
package app.operator2

data class CurrentMobileOperatorEntity(
    val offerType: String,
    val mobileOperator: MobileOperatorEntity
)
