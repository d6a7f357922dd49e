package app.errors2

/**
 * An error with nothing of its own to show; the screen shows the default error texts.
 */
class DefaultErrorException : Throwable()
