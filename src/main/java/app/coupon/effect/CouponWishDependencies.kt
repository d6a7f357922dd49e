package app.coupon.effect

import app.coupon.AddCouponUseCase

/**
 * Groups the loader for reloading content and the use case adding coupons.
 */
class CouponWishDependencies(
  val contentLoader: CouponCenterContentLoader,
  val confirmCoupon: AddCouponUseCase,
)
