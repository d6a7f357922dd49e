/*
 * Immutable value holding an operator's id and name, compared field by field.
 */
package app.operator2

data class MobileOperatorEntity(
    val id: String,
    val name: String
)
