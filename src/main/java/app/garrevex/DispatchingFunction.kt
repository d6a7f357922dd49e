package app.garrevex

import app.actions.Action
import app.mvi.Effect

// Hands each action to the presenter.
internal class DispatchingFunction(private val presenter: GarreVexPresenter) : Td.f_2<Action, Qd.d_2<Effect>> {

    /**
     * This calls back into the presenter, so the presenter passes itself in.
     */
    override fun apply(action: Action): Qd.d_2<Effect> = presenter.handleAction(action)
}
