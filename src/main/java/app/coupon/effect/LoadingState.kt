package app.coupon.effect

import app.mvi.Effect
import app.mvi.NavigateBackEffect

internal data object LoadingState : ViewState {
    /**
     * Loaded content ends loading, and NavigateBackEffect returns to InitialState. Every other
     * effect keeps this state.
     */
    override fun reduce(effect: Effect): ViewState = when (effect) {
        is ContentEffect -> CouponCenterState.ContentLoaded(contentData = effect.contentData)

        is NavigateBackEffect -> InitialState
        else -> this
    }

    override fun toString(): String = "Loading"
}
