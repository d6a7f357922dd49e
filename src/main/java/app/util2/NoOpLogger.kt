package app.util2

/**
 * All five callbacks ignore their arguments, so logging through this field has no effect.
 */
object NoOpLogger {
    @JvmField
    var noOpLogger: LoadingState = object : LoadingState {
        override fun logDebug(message: String, tag: String) {}
        override fun logInfo(message: String, tag: String) {}
        override fun logWarning(tag: String, throwable: Throwable) {}
        override fun logError(tag: String, throwable: Throwable) {}
        override fun logVerbose(message: String, tag: String) {}
    }

    /** Logs an error under the tag through the logger in use. */
    @JvmStatic
    fun log(tag: String, throwable: Throwable) = noOpLogger.logError(tag, throwable)

    /** Logs an error with no tag. */
    @JvmStatic
    fun log(throwable: Throwable) = noOpLogger.logError("", throwable)
}
