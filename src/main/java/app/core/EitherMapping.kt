package app.core

/** The success value transformed; a failure is passed on as it is. */
inline fun <E, T, R> Either<E, T>.mapSuccess(transform: (T) -> R): Either<E, R> = when (this) {
    is Either.Success -> Either.Success(transform(value))
    is Either.Failure -> this
}

/** The failure's error transformed; a success is passed on as it is. */
inline fun <E, T, F> Either<E, T>.mapFailure(transform: (E) -> F): Either<F, T> = when (this) {
    is Either.Success -> this
    is Either.Failure -> Either.Failure(transform(error))
}
