/*
 * Maps the server's coupon action JSON into the CouponAction entity. The action may carry an
 * optional nested confirmation, and that confirmation holds a full action of its own. The outer
 * toEntity calls the nested toEntity only when a confirmation is present, so a missing
 * confirmation yields a null confirm.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import coupon.CouponAction

@JsonClass(generateAdapter = true)
class CouponActionResponse(
    @Json(name = "action_type") val actionType: String,
    @Json(name = "label") val label: String,
    @Json(name = "confirmation") val confirmation: CouponConfirmationActionResponse?,
) {
    @JsonClass(generateAdapter = true)
    class CouponConfirmationActionResponse(
        @Json(name = "action") val action: CouponActionResponse,
        @Json(name = "title") val title: String,
        @Json(name = "message") val message: String,
    ) {
        /**
         * The confirm text comes from the nested action's label. That action's own type and any
         * further confirmation inside it are dropped.
         */
        fun toEntity(): CouponAction.ActionDescription {
            return CouponAction.ActionDescription(
                title = title,
                message = message,
                confirm = action.label,
            )
        }
    }

    fun toEntity(): CouponAction {
        return CouponAction(
            actionType = actionType,
            label = label,
            confirm = confirmation?.toEntity(),
        )
    }
}
