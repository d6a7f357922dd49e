package app.coupon.effect

import app.home.section.SubscriptionContext
import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Validates the code of an [InputCodeWish] and turns it into
 * a [CouponCenterEffect.CodeEffect] while the content is loaded
 */
class InputCouponCodeWishMaker(val validateCouponCode: ValidateCouponCode) {
    /**
     * The scope's state is taken once, when make runs. If it is not ContentLoaded, or its content
     * is not available, the flow completes without emitting.
     */
    fun WishScope<SubscriptionContext, ViewState, Wish>.make(): Flow<arrow.core.Ior<Event, Effect>> =
        DetailsWrapFlow(
            source = ValidatedDetailsFlow(
                source = ActionFilterFlow(
                    source = ContentMapFlow(
                        source = InputFilterFlow(source = flowOf(state))
                    )
                ),
                state = this
            )
        )
}
