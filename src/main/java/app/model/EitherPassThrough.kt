/*
 * Returns its Either argument unchanged; ResultFlatMapper maps through it after ResultWrapper.
 */
package app.model

import arrow.core.Either
import io.reactivex.rxjava3.functions.Function

object EitherPassThrough : Function<Either<*, *>, Either<*, *>> {
    override fun apply(r: Either<*, *>): Either<*, *> { return r }
}
