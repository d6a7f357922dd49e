/*
 * Decoded form of a subscription offer, converted to SubscriptionOfferEntity by toEntity. msisdn
 * and the optional recurring offer state are converted through their own toEntity, and a null
 * offer state stays null.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entity.SubscriptionOfferEntity

@JsonClass(generateAdapter = true)
public class SubscriptionOfferResponse(
    @Json(name = "msisdn")
    public val msisdn: MsisdnResponse,
    @Json(name = "price_plan")
    public val pricePlan: String,
    @Json(name = "is_price_plan_expired")
    public val isPricePlanExpired: Boolean,
    @Json(name = "state")
    public val state: String,
    @Json(name = "subscription_offer_state")
    public val recurringSubscriptionOfferState: RecurringSubscriptionStateResponse?,
) {
    /**
     * pricePlan and isPricePlanExpired are copied across unchanged.
     */
    public fun toEntity(): SubscriptionOfferEntity =
        SubscriptionOfferEntity(
            msisdn = msisdn.toEntity(),
            pricePlan = pricePlan,
            isPricePlanExpired = isPricePlanExpired,
            recurringSubscriptionOfferState = recurringSubscriptionOfferState?.toEntity()
        )
}
