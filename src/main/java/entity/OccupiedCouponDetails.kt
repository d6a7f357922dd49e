package entity

/** The coupon a subscription holds. */
data class OccupiedCouponDetails(
    val code: String,
    val expirationDate: String?,
    val label: String,
    val info: String?,
)
