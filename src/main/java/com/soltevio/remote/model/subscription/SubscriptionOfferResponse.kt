/*
 * Holds one subscription offer as decoded from JSON and maps it to SubscriptionOfferEntity. The
 * required state string is parsed, but toEntity does not pass it on. A null
 * subscription_offer_state stays null in the entity.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.soltevio.remote.model.MsisdnResponse
import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionStateResponse
import app.plans.SubscriptionOfferEntity

@JsonClass(generateAdapter = true)
class SubscriptionOfferResponse(
    @Json(name = "msisdn")
    val msisdn: MsisdnResponse,
    @Json(name = "price_plan")
    val pricePlan: String,
    @Json(name = "is_price_plan_expired")
    val isPricePlanExpired: Boolean,
    @Json(name = "state")
    val state: String,
    @Json(name = "subscription_offer_state")
    val recurringSubscriptionOfferState: RecurringSubscriptionStateResponse?,
) {
    /**
     * price_plan becomes pricePlanSlug. msisdn and the recurring state are converted by their own
     * toEntity mappings.
     */
    fun toEntity(): SubscriptionOfferEntity {
        return SubscriptionOfferEntity(
            msisdn = msisdn.toEntity(),
            pricePlanSlug = pricePlan,
            isPricePlanExpired = isPricePlanExpired,
            recurringSubscriptionStatus = recurringSubscriptionOfferState?.toEntity(),
        )
    }
}
