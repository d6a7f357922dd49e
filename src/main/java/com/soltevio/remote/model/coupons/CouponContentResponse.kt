/*
 * Models the coupon content response: texts, a state, an icon, an optional coupon, a list of
 * actions and subscription details. toEntity flattens it into CouponContentResponse2. It turns
 * msisdnDetails into a SubscriptionUuid and an Msisdn, maps the state one to one, and converts
 * each action in list order.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import coupon.CouponContentResponse2
import app.ui.state.Msisdn
import app.plans.SubscriptionUuid

@JsonClass(generateAdapter = true)
class CouponContentResponse(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String,
    @Json(name = "state") val state: StateResponse,
    @Json(name = "icon") val icon: String,
    @Json(name = "coupon") val coupon: CouponResponse?,
    @Json(name = "actions") val actions: List<CouponActionResponse>,
    @Json(name = "msisdn_details") val msisdnDetails: MsisdnDetailsResponse,
) {
    @JsonClass(generateAdapter = true)
    class MsisdnDetailsResponse(
        @Json(name = "uuid") val subscriptionUuid: String,
        @Json(name = "name") val name: String,
    )
    enum class StateResponse {
        @Json(name = "available") Available,
        @Json(name = "occupied") Occupied,
        @Json(name = "unavailable") Unavailable;

        /**
         * The when is exhaustive over the three constants, so adding a constant requires a new
         * branch here.
         */
        fun toEntity(): CouponContentResponse2.CouponStatus {
            return when (this) {
                Available -> CouponContentResponse2.CouponStatus.Available
                Occupied -> CouponContentResponse2.CouponStatus.Occupied
                Unavailable -> CouponContentResponse2.CouponStatus.Unavailable
            }
        }
    }

    /**
     * The coupon stays null when it is absent, and an empty actions list becomes an empty list.
     */
    fun toEntity(): CouponContentResponse2 {
        return CouponContentResponse2(
            uuid = SubscriptionUuid.fromServerSubscriptionUuid(msisdnDetails.subscriptionUuid),
            msisdn = Msisdn(name = msisdnDetails.name, alias = ""),
            title = title,
            message = message,
            state = state.toEntity(),
            icon = icon,
            coupon = coupon?.toEntity(),
            actions = actions.map { it.toEntity() }
        )
    }
}
