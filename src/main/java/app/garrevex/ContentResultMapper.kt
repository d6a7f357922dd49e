package app.garrevex

import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect

// Maps the result of a use case to the effect that follows it.
class ContentResultMapper<T, R> : io.reactivex.rxjava3.functions.Function<arrow.core.Either<ErrorInfo, Unit>, Effect> {
    override fun apply(result: arrow.core.Either<ErrorInfo, Unit>): Effect =
            when(result) {
                is arrow.core.Either.Right -> {
                    // This branch becomes LoadingState, which the presenter turns into CloseEvent.
                    LoadingState
                }
                is arrow.core.Either.Left -> {
                    // The ErrorInfo becomes an ErrorEvent in the presenter.
                    ErrorContentEffect(result.value)
                }
            }
}
