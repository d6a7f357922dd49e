/*
 * Models one subscription entry as read from JSON and converts it to the SubscriptionItem entity.
 * The nested mgm summary and its state enum each have their own toEntity, and the outer toEntity
 * calls them in a chain. mgm and current_price_plan may be null or absent; the other fields are
 * required by their non-null types.
 */
package com.soltevio.remote.model.subscription

import app.pricing.formatDecimalValue
import app.plans.SubscriptionUuid
import app.subscriptions.SubscriptionItem
import com.soltevio.remote.model.MsisdnResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionItemResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "is_primary") val isPrimary: Boolean,
    @Json(name = "tariff") val tariff: String,
    @Json(name = "msisdn") val msisdn: MsisdnResponse,
    @Json(name = "mgm") val mgm: MgmSummaryResponse?,
    @Json(name = "current_price_plan") val pricePlan: SubscriptionPricePlanResponse?
) {
    /**
     * uuid is wrapped in SubscriptionUuid and tariff becomes tariffLabel; a null mgm stays null
     * instead of being converted.
     */
    fun toEntity() = SubscriptionItem(
        uuid = SubscriptionUuid(uuid),
        tariffLabel = tariff,
        msisdn = msisdn.toEntity(),
        isPrimary = isPrimary,
        mgmSummary = mgm?.toEntity(),
    )

    @JsonClass(generateAdapter = true)
    class MgmSummaryResponse(
        @Json(name = "state") val state: MgmStateResponse,
        @Json(name = "discount_value") val discountValue: String,
        @Json(name = "discount_copy") val discountCopy: String?,
        @Json(name = "discount_currency") val discountCurrency: String
    ) {
        // discountValue arrives as a string and is passed through formatDecimalValue before it is
        // stored; the other fields are copied as they are.
        fun toEntity() = SubscriptionItem.MgmSummary(
            state = state.toEntity(),
            discountValue = discountValue.formatDecimalValue(),
            discountCopy = discountCopy,
            discountCurrency = discountCurrency
        )

        // The @Json names make the lowercase strings active and inactive in JSON map to these
        // constants.
        enum class MgmStateResponse {
            @Json(name = "active")
            Active,

            @Json(name = "inactive")
            Inactive;

            // Because this when is an expression, it must cover every constant, so adding a state
            // without mapping it fails to compile.
            fun toEntity() = when (this) {
                Active -> SubscriptionItem.MgmSummary.MgmState.Active
                Inactive -> SubscriptionItem.MgmSummary.MgmState.Inactive
            }
        }
    }
}
