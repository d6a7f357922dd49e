package app.garrevex

import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect

// Maps the result of a use case to the effect that follows it.
class ContentResultMapper<T, R> : io.reactivex.rxjava3.functions.Function<app.core.Either<ErrorInfo, Unit>, Effect> {
    override fun apply(result: app.core.Either<ErrorInfo, Unit>): Effect =
            when(result) {
                is app.core.Either.Success -> {
                    // This branch becomes LoadingState, which the presenter turns into CloseEvent.
                    LoadingState
                }
                is app.core.Either.Failure -> {
                    // The ErrorInfo becomes an ErrorEvent in the presenter.
                    ErrorContentEffect(result.error)
                }
            }
}
