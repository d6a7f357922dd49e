package app.garrevex

import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorContentEffect

// Maps the result of a use case to the effect that follows it.
class ContentResultMapper<T, R> : io.reactivex.rxjava3.functions.Function<Z2.a_2<ErrorInfo, Unit>, Effect> {
    override fun apply(result: Z2.a_2<ErrorInfo, Unit>): Effect =
            when(result) {
                is Z2.a_2.b_2 -> {
                    // This branch becomes LoadingState, which the presenter turns into CloseEvent.
                    LoadingState
                }
                is Z2.a_2.a_3 -> {
                    // The ErrorInfo becomes an ErrorEvent in the presenter.
                    ErrorContentEffect(result.a)
                }
            }
}
