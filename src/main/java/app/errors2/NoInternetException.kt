package app.errors2

/**
 * The request could not reach the backend because the device is offline.
 */
object NoInternetException : Throwable()
