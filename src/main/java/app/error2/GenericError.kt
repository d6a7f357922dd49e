/*
 * Plain ErrorInfo carrying only the title and message given by the caller.
 */
package app.error2

public data class GenericError(
    override val title: String,
    override val message: String
) : ErrorInfo
