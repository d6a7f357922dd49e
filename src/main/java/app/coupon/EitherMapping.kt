package app.coupon

import app.core.Either

/**
 * Maps a use case's success value; a failure passes through. Inline, so the transform may suspend.
 */
internal inline fun <E, T, R> Either<E, T>.mapSuspend(transform: (T) -> R): Either<E, R> = when (this) {
    is Either.Success -> Either.Success(transform(value))
    is Either.Failure -> this
}

/**
 * Maps a use case's failure, for example an ErrorEntity to the ErrorInfo the screen shows; a
 * success passes through.
 */
internal inline fun <E, T, F> Either<E, T>.mapFailureSuspend(transform: (E) -> F): Either<F, T> = when (this) {
    is Either.Success -> this
    is Either.Failure -> Either.Failure(transform(error))
}
