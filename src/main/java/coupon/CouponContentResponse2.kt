package coupon

import app.plans.SubscriptionUuid
import entity.OccupiedCouponDetails
import app.ui.state.Msisdn

/** The coupon state of one subscription as the backend describes it. */
data class CouponContentResponse2(
    val uuid: SubscriptionUuid,
    val msisdn: Msisdn,
    val title: String,
    val message: String,
    val state: CouponStatus,
    val icon: String,
    val coupon: OccupiedCouponDetails?,
    val actions: List<CouponAction>,
) {
    enum class CouponStatus {
        Available,
        Occupied,
        Unavailable,
    }
}
