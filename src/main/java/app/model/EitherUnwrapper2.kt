/*
 * Takes the value from either side of an Either and casts it to Effect; a value that is not an
 * Effect throws ClassCastException.
 */
package app.model

import arrow.core.Either
import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect

object EitherUnwrapper2 : Function<Either<*, *>, Effect> {
    override fun apply(r: Either<*, *>): Effect {
        val value = when (r) {
            is Either.Right -> r.value
            is Either.Left -> r.value
        }
        return value as Effect
    }
}
