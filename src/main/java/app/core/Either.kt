package app.core

/**
 * The outcome of a use case: Success with its value, or Failure with its error.
 */
sealed class Either<out E, out T> {

    data class Success<out T>(val value: T) : Either<Nothing, T>()

    data class Failure<out E>(val error: E) : Either<E, Nothing>() {
        /** The error, under the name that Success gives its value. */
        val value: E get() = error
    }
}
