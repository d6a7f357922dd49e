/*
 * Wraps any value in Either.Right; AddPaymentResultMapper applies it to each effect.
 */
package app.model

import arrow.core.Either
import io.reactivex.rxjava3.functions.Function

object EitherRightWrapper : Function<Any, Either<*, *>> {
    override fun apply(r: Any): Either<*, *> { return Either.Right(r) }
}
