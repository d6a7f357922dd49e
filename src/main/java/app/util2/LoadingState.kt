package app.util2

/**
 * The app's log sink; NoOpLogger holds the one in use.
 */
interface LoadingState {
    fun logDebug(message: String, tag: String)
    fun logInfo(message: String, tag: String)
    fun logWarning(tag: String, throwable: Throwable)
    fun logError(tag: String, throwable: Throwable)
    fun logVerbose(message: String, tag: String)

    /** A message under a tag, as the checkout logs a failed payment: a debug message. */
    fun log(message: String, tag: String) = logDebug(message, tag)
}
