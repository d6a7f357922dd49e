/*
 * Adapts the presenter's handleAction into an RxJava function, so a flatMap over actions yields
 * the effects of each action.
 */
package app.garrevex

import app.action.Action
import app.mvi.Effect

// Hands each action to the presenter.
internal class DispatchingFunction(private val presenter: GarreVexPresenter) : io.reactivex.rxjava3.functions.Function<Action, io.reactivex.rxjava3.core.Observable<Effect>> {

    override fun apply(action: Action): io.reactivex.rxjava3.core.Observable<Effect> = presenter.handleAction(action)
}
