package app.coupon.effect

import app.mvi.CloseEffect2
import app.mvi.Effect

internal data object InitialState : ViewState {
    /**
     * CloseEffect2, which starts each load, moves to LoadingState; any other effect leaves this state as it is.
     */
    override fun reduce(effect: Effect): ViewState = when (effect) {
        is CloseEffect2 -> LoadingState
        else -> this
    }

    override fun toString(): String = "Initial"
}
