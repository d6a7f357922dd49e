package entity

/** What the backend says after a coupon was added. */
data class AddCouponResponse(
    val title: String,
    val message: String,
)
