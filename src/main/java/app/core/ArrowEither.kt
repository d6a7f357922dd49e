package app.core

/** The same result as arrow's Either, for code written with arrow's operators. */
fun <E, A> Either<E, A>.toArrow(): arrow.core.Either<E, A> = when (this) {
    is Either.Success -> arrow.core.Either.Right(value)
    is Either.Failure -> arrow.core.Either.Left(error)
}
