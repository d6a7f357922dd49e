/*
 * Maps each deactivateTaltaZo result to an effect: a Success becomes SecondConfirmTurnOff with a
 * copy of the returned section with isPending set to false, and a Failure becomes
 * ErrorContentEffect with its error.
 */
package app.events2

import app.error2.ErrorInfo
import app.home.section.TaltaZoSection
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.core.Either
import io.reactivex.rxjava3.functions.Function

internal class ResultToEffectMapper : Function<Either<ErrorInfo, TaltaZoSection>, Effect> {
    override fun apply(either: Either<ErrorInfo, TaltaZoSection>): Effect = when (either) {
        is Either.Success -> {
            SecondConfirmTurnOff(either.value.copy(isPending = false))
        }
        is Either.Failure -> {
            ErrorContentEffect(either.error)
        }
    }
}
