/*
 * Rebuilds an Either for an RxJava map step: Success keeps its value, while Failure's ErrorInfo is
 * wrapped in an ErrorContentEffect and stays a Failure.
 */
package app.model

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.ErrorContentEffect

internal class EitherMapper<T, R> : io.reactivex.rxjava3.functions.Function<Either<*, *>, Either<*, *>> {
    override fun apply(either: Either<*, *>): Either<*, *> {
        return when(either) {
            is Either.Success -> Either.Success(either.value)
            is Either.Failure -> Either.Failure(
                ErrorContentEffect(
                    either.value as ErrorInfo
                )
            )
        }
    }
}
