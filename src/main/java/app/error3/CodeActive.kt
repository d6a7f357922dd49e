/*
 * Marks a code as still active, holding its remaining time as text.
 */
package app.error3

data class CodeActive(val timeToExpire: String) : CodeExpirationState
