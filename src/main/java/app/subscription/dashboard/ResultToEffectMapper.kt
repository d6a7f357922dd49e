/*
 * Turns the service's result into an effect: failure becomes ErrorContentEffect, and success
 * becomes SecondConfirmTurnOff.
 */
package app.subscription.dashboard

import app.error2.ErrorInfo
import app.home.section.TaltaZoSection
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.core.Either
import io.reactivex.rxjava3.functions.Function

internal class ResultToEffectMapper :
    Function<Either<ErrorInfo, TaltaZoSection>, Effect> {
    /**
     * The success copy resets isPending to false, replacing the pending section that
     * WishToEffectMapper emitted first.
     */
    override fun apply(either: Either<ErrorInfo, TaltaZoSection>): Effect =
        when (either) {
            is Either.Failure -> ErrorContentEffect(either.error)
            is Either.Success -> SecondConfirmTurnOff(
                either.value.copy(
                    isPending = false
                )
            )
        }
}
