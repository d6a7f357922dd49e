/*
 * ErrorInfo holding a title and message; it differs from GenericError only by type.
 */
package app.error2

public data class NoInternetConnectionError(
    override val title: String,
    override val message: String
) : ErrorInfo
