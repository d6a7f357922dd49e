package app.coupon.effect

import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Answers the more-info button with the event that opens the coupon's details.
 */
class NavigateToCouponDetailsWishMaker {
    fun make(event: NavigateToCouponDetailsEvent): Flow<Ior<Event, Effect>> = flowOf(Ior.Left(event))
}
