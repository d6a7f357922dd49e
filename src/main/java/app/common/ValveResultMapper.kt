package app.common

import app.core.Either
import io.reactivex.rxjava3.functions.Function

/** Hands the valve's results on as they are, typed as the Either that the verification reads. */
object ValveResultMapper : Function<Either<*, *>, Either<*, *>> {
    override fun apply(result: Either<*, *>): Either<*, *> = result
}
