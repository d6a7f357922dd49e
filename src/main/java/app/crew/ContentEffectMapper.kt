/*
 * Turns the outcome of a crew list request into an effect: Success becomes UpdateContentEffect and
 * Failure becomes ErrorContentEffect.
 */
package app.crew

import app.error2.ErrorInfo
import app.domain.model.MgmCrewMember as CrewMember
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.core.Either
import io.reactivex.rxjava3.functions.Function

class ContentEffectMapper : Function<Either<*, *>, Effect> {
    /**
     * The casts assume that Success holds the crew list and Failure holds an ErrorInfo.
     */
    override fun apply(it: Either<*, *>): Effect =
        when (it) {
            is Either.Success -> UpdateContentEffect(it.value as List<CrewMember>)
            is Either.Failure -> ErrorContentEffect(it.value as ErrorInfo)
        }
}
