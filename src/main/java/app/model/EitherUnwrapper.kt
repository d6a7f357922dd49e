/*
 * Takes the value out of either Either case and returns it as an Effect.
 */
package app.model

import app.core.Either
import app.mvi.Effect

internal object EitherUnwrapper : io.reactivex.rxjava3.functions.Function<Either<*, *>, Effect> {
    override fun apply(either: Either<*, *>): Effect {
        val value = when(either) {
            is Either.Success<*> -> either.value
            is Either.Failure<*> -> either.value
        }

        // A value that is not an Effect, null included, makes this cast throw.
        return value as Effect
    }
}
