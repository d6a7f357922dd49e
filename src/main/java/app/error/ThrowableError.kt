package app.error

/**
 * An error entity that wraps the throwable it came from.
 */
interface ThrowableError {
    val throwable: Throwable
}
