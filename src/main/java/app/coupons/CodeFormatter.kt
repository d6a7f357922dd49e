package app.coupons

/** How a coupon code prints inside an entity's toString. */
object CodeFormatter {
    @JvmStatic
    fun format(code: String): String = "CouponCode(code=$code)"
}
