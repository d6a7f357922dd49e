/*
 * ErrorInfo holding a caller-given title and message, with no extra fields.
 */
package app.error2

public data class ValidationError(
    override val title: String,
    override val message: String
) : ErrorInfo
