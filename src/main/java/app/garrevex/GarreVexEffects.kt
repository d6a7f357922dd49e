package app.garrevex

import app.mvi.Effect
import io.reactivex.rxjava3.core.Observable

/** A porting action succeeded at the backend; the presenter closes the screen. */
data object LoadingState : Effect

/** The presenter's close event is the screens' common one. */
typealias CloseEvent = app.mvi.CloseEvent

/** The effects of a porting action, after [first] (the action starting). */
internal fun Observable<Effect>.p(first: Effect): Observable<Effect> = startWithItem(first)
