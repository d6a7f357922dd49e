package mvp

import io.reactivex.rxjava3.core.Observable

/**
 * A screen of the MVP presenters (the info banner details, the new feature brief): the inputs [I]
 * that it sends, the states [S] it shows and the one-off outputs [O] it handles. The screens name
 * the input stream, the render and the error callback in two ways (sendEvent or events, render or
 * renderState, showError or onFatalError); each overrides one of a pair and the other hands on to it.
 */
interface MvpView<S, I : Any, O> {
    val sendEvent: Observable<I> get() = events

    val events: Observable<I> get() = sendEvent

    fun render(state: S): Unit = renderState(state)

    fun renderState(state: S): Unit = render(state)

    fun showError(e: Throwable): Unit = onFatalError(e)

    fun onFatalError(e: Throwable): Unit = showError(e)

    fun handleEvent(event: O)
}
