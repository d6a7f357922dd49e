package mvi

/** Back: the feature decides where it leads. */
typealias BackEffect = app.mvi.NavigateBackEffect

/** A failure, carrying its ErrorInfo. */
typealias ErrorEffect = app.mvi.ErrorContentEffect

typealias LoadingEffect = app.mvi.LoadingEffect

/** What a reduction gives: the next state and the event it raises, if any. */
typealias ReduceResult<S, E> = app.mvi.ReducedState<S, E>
