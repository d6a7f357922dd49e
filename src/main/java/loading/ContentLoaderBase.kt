package loading

import app.core.Either
import app.error2.ErrorInfo
import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.Event
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A screen's content loader: one load as the flow of its outputs.
 */
open class ContentLoaderBase(val kind: Int) {
    companion object {
        /**
         * CloseEffect first (the screen's states take it as "loading started"), then the loaded
         * content as the effect [toEffect] makes of it, or the error as an ErrorEvent.
         */
        inline fun <T> loadAsFlow(
            crossinline load: suspend () -> Either<ErrorInfo, T>,
            crossinline toEffect: (T) -> Effect,
        ): Flow<Ior<Event, Effect>> = flow {
            emit(Ior.Right(CloseEffect))
            when (val result = load()) {
                is Either.Success -> emit(Ior.Right(toEffect(result.value)))
                is Either.Failure -> emit(Ior.Left(ErrorEvent(result.error)))
            }
        }
    }
}
