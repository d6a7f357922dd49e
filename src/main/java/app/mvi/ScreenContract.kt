package app.mvi

import io.reactivex.rxjava3.core.Observable

/**
 * A screen as a feature sees it: the wishes it sends, and what it shows (states, one-off events,
 * errors).
 */
interface ScreenContract<W : Any, S, E> {
    val events: Observable<W>

    fun render(state: S)

    fun handleEvent(event: E)

    fun onError(e: Throwable)
}
