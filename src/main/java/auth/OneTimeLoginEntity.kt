/*
 * Holds the single message string of a one-time login result.
 */
package auth

data class OneTimeLoginEntity(
    val message: String,
)
