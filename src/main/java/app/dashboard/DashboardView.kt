package app.dashboard

import app.mvi.Event
import app.pricing.ScreenState
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The dashboard tab as its presenter sees it: what the user asks for comes out of [eventFlow]; the
 * state, the one-off events and a failure of the presenter's own go in.
 */
interface DashboardView {

    val eventFlow: PublishSubject<DashboardIntent>

    fun renderState(screenState: ScreenState)

    fun showError(error: Throwable)

    fun handleEvent(event: Event)
}
