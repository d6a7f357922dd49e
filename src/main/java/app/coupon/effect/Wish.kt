package app.coupon.effect

/**
 * What the coupon center asks of its feature.
 */
sealed interface Wish

/** Leave the coupon center. */
data object CloseCouponWish : Wish

/** Add the code typed into the available content. */
data object ConfirmCouponCodeWish : Wish

/** Ask before the applied coupon is removed. */
data object AskRemoveCouponConfirmationWish : Wish

/** The user confirmed: remove the applied coupon. */
data object ConfirmRemoveCouponWish : Wish
