/*
 * Turns a Left holding ErrorInfo into a Left holding an ErrorContentEffect and rebuilds a Right
 * with the same value; a Left holding anything else throws ClassCastException.
 */
package app.model

import arrow.core.Either
import app.error2.ErrorInfo
import io.reactivex.rxjava3.functions.Function
import app.mvi.ErrorContentEffect as ErrorEffect

class ErrorEitherMapper : Function<Either<*, *>, Either<*, *>> {
    override fun apply(either: Either<*, *>): Either<*, *> = when (either) {
        is Either.Right -> Either.Right(either.value)
        is Either.Left -> Either.Left(ErrorEffect(either.value as ErrorInfo))
    }
}
