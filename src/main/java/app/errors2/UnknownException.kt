/*
 * Throwable with an optional status code, message and body, each defaulting to null.
 */
package app.errors2

data class UnknownException(
    val statusCode: Int? = null,
    override val message: String? = null,
    val body: String? = null
) : Throwable("status code: $statusCode")
