package app.coupon.effect

import app.mvi.Effect
import java.io.Serializable

/**
 * The coupon center's view state: Initial, Loading, then content (CouponCenterState); each state
 * gives the next one for an effect. The view model keeps it in its saved state.
 */
sealed interface ViewState : Serializable {
    fun reduce(effect: Effect): ViewState
}
