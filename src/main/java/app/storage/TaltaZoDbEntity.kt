/*
 * Immutable record of an id, state, disabled flag, and three amounts stored as strings.
 */
package app.storage

data class TaltaZoDbEntity(
    val id: String,
    val state: String,
    val isDisabled: Boolean,
    val topUpAmount: String,
    val balanceThreshold: String,
    val monthlyLimit: String
)
