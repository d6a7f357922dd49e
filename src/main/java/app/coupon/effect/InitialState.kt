package app.coupon.effect

import app.mvi.CloseEffect
import app.mvi.Effect

internal data object InitialState : ViewState {
    /**
     * A CloseEffect moves to LoadingState; any other effect leaves this state as it is.
     */
    override fun reduce(effect: Effect): ViewState = when (effect) {
        is CloseEffect -> LoadingState
        else -> this
    }

    override fun toString(): String = "Initial"
}
