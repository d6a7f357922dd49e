package app.coupon.effect

import app.coupon.RemoveCouponUseCase

/**
 * Holds the dependencies used to handle the confirm-remove-coupon wish.
 *
 * Responsibilities:
 * - Provide the [CouponCenterContentLoader] used by [RemoveCouponWishProducer] to
 *   reload content after a successful removal.
 * - Provide the [RemoveCouponUseCase] that performs the removal.
 */
class ConfirmRemoveCouponWishMaker(

    /**
     * Loader responsible for reloading coupon center content after a removal.
     */
    val contentLoader: CouponCenterContentLoader,

    /**
     * Use case that performs the actual remove-coupon work.
     */
    val removeCoupon: RemoveCouponUseCase,
)
