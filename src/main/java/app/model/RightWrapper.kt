/*
 * Wraps any value in Either.Right; ReloadFlatMapper applies it to each reload effect.
 */
package app.model

import arrow.core.Either
import io.reactivex.rxjava3.functions.Function

object RightWrapper : Function<Any, Either<*, *>> {
    override fun apply(r: Any): Either<*, *> { return Either.Right(r) }
}
