package app.coupon.effect

import app.home.section.SubscriptionContext
import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf

/**
 * Answers the remove button: while an applied coupon is shown, asks for the confirmation that its
 * content carries.
 */
class AskRemoveCouponConfirmationWishMaker {
    fun WishScope<SubscriptionContext, ViewState, Wish>.make(): Flow<Ior<Event, Effect>> =
        CouponContentMapFlow(
            CouponEventFilterFlow(CouponConfirmationMapFlow(CouponConfirmationFilterFlow(flowOf(state).filterIsInstance())))
        )
}
