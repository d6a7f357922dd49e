package app.coupon.effect

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.CloseEffect2
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.NavigateBackEffect
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Loads once each time the flow is collected. CloseEffect2 comes first, so the screen is loading
 * before the result arrives; a success becomes the mapped effect, a failure is shown as an
 * ErrorEvent with NavigateBackEffect, which leaves a loading state that holds content.
 */
internal fun <T> loadAndMap(
    sourceFlow: suspend () -> Either<ErrorInfo, T>,
    mapping: (T) -> Any?,
): Flow<Ior<ErrorEvent, Effect>> = flow {
    emit(
        when (val result = sourceFlow()) {
            is Either.Success -> Ior.Right(mapping(result.value) as Effect)
            is Either.Failure -> Ior.Both(ErrorEvent(result.error), NavigateBackEffect)
        }
    )
}.onStart { emit(Ior.Right(CloseEffect2)) }
