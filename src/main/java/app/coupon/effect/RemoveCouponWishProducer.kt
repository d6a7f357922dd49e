package app.coupon.effect

import app.home.section.SubscriptionContext
import app.mvi.ErrorEvent
import app.mvi.NavigateBackEffect
import app.mvi.WishScope
import app.core.Either
import arrow.core.Ior as ViewState
import coupon.content.CouponOccupiedContent
import kotlinx.coroutines.flow.flowOf

/**
 * Removes the coupon shown by a [CouponOccupiedContent].
 *
 * - On success the coupon center content is reloaded through
 *   [CouponCenterContentLoader.loadContent] with the store's [SubscriptionContext].
 * - On failure a single [ViewState.Both] carrying an [ErrorEvent] and [NavigateBackEffect]
 *   is emitted.
 */
class RemoveCouponWishProducer(

    /**
     * Maker utilities for this wish (e.g. content loader).
     */
    private val maker: ConfirmRemoveCouponWishMaker,
    private val store: WishScope<
            SubscriptionContext,
            app.coupon.effect.ViewState,
            Wish,
            >,
) {
    /**
     * Removes the coupon of the given content.
     *
     * @param content the occupied coupon content whose coupon is removed.
     * @return the reloaded content flow on success, or a flow with a single error state on failure.
     */
    suspend operator fun invoke(
        content: CouponOccupiedContent,
    ): Any {
        // store.context must be set before invocation. requireNotNull throws
        // IllegalArgumentException before any removal is attempted.
        return when (
            val result = maker.removeCoupon.removeCoupon(
                subscriptionContext = requireNotNull(store.context),
                code = content.couponCode,
            )
        ) {
            is Either.Failure -> {
                // A failure yields a single-element flow: an error event together with back
                // navigation.
                val errorEvent = ErrorEvent(result.error)
                flowOf(
                    ViewState.Both(
                        leftValue = errorEvent,
                        rightValue = NavigateBackEffect,
                    )
                )
            }

            is Either.Success -> {
                // The context is read again after removal and must still be non-null here, or this
                // throws after the coupon was already removed.
                maker.contentLoader.loadContent(requireNotNull(store.context))
            }
        }
    }
}
