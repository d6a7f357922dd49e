package app.coupon.effect

/**
 * The coupon code rule that InputCouponCodeWishMaker is built with; the typed code is cut to its
 * valid form in ValidatedDetailsFlow.
 */
class ValidateCouponCode
