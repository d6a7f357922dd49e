/*
 * Wraps any value in Either.Right; ResultFlatMapper applies it to each fetched value.
 */
package app.model

import arrow.core.Either
import io.reactivex.rxjava3.functions.Function

object ResultWrapper : Function<Any, Either<*, *>> {
    override fun apply(r: Any): Either<*, *> { return Either.Right(r) }
}
