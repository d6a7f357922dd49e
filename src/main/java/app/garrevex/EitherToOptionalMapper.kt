package app.garrevex

import app.action.Action

// Turns an optional action into a stream that emits it, or into an empty stream.
internal object EitherToOptionalMapper : io.reactivex.rxjava3.functions.Function<arrow.core.Option<Action>, io.reactivex.rxjava3.core.Observable<Action>> {
    /**
     * The cast lets the shared io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE value stand in as io.reactivex.rxjava3.core.Observable<Action>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: arrow.core.Option<Action>): io.reactivex.rxjava3.core.Observable<Action> =
            when(input) {
                is arrow.core.None -> io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.rxjava3.core.Observable<Action>
                is arrow.core.Some -> io.reactivex.rxjava3.core.Observable.just(input.value)
            }
}
