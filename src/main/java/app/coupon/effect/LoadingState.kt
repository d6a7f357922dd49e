package app.coupon.effect

import app.mvi.Effect
import app.mvi.NavigateBackEffect

internal data object LoadingState : ViewState {
    /**
     * Loaded content ends loading. A failed load (NavigateBackEffect) stays here, as InitialState
     * would load again at once; every other effect keeps this state too.
     */
    override fun reduce(effect: Effect): ViewState = when (effect) {
        is ContentEffect -> CouponCenterState.ContentLoaded(contentData = effect.contentData)

        is NavigateBackEffect -> this
        else -> this
    }

    override fun toString(): String = "Loading"
}
