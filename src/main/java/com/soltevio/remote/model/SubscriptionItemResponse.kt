/*
 * Holds one subscription item as decoded from JSON, with nested types for its mgm summary and that
 * summary's state, and maps each of them to the matching entity type. The @Json names give the
 * wire keys, and generated adapters decode them. The nullable properties are the ones the payload
 * may leave out or set to null.
 */
package com.soltevio.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import entity.PriceUtils
import entity.SubscriptionItemEntity

@JsonClass(generateAdapter = true)
public class SubscriptionItemResponse(
    @Json(name = "uuid")
    public val uuid: String,
    @Json(name = "is_primary")
    public val isPrimary: Boolean,
    @Json(name = "tariff")
    public val tariff: String,
    @Json(name = "msisdn")
    public val msisdn: MsisdnResponse,
    @Json(name = "mgm")
    public val mgm: MgmSummaryResponse?,
    @Json(name = "current_price_plan")
    public val pricePlan: SubscriptionPricePlanResponse?,
) {
    /**
     * A null mgm becomes a null mgmSummary, while msisdn is always converted through its own
     * toEntity.
     */
    public fun toEntity(): SubscriptionItemEntity = SubscriptionItemEntity(
        uuid = uuid,
        tariff = tariff,
        msisdn = msisdn.toEntity(),
        isPrimary = isPrimary,
        mgmSummary = mgm?.toEntity(),
    )

    @JsonClass(generateAdapter = true)
    public class MgmSummaryResponse(
        @Json(name = "state")
        public val state: MgmStateResponse,
        @Json(name = "discount_value")
        public val discountValue: String,
        @Json(name = "discount_copy")
        public val discountCopy: String?,
        @Json(name = "discount_currency")
        public val discountCurrency: String
    ) {

        public fun toEntity(): SubscriptionItemEntity.MgmSummaryEntity =
            SubscriptionItemEntity.MgmSummaryEntity(
                state = state.toEntity(),
                // The discount value is validated before it is mapped
                discountValue = discountValue.also { PriceUtils.checkPrice(it) },
                discountCopy = discountCopy,
                discountCurrency = discountCurrency
            )

        public enum class MgmStateResponse {
            @Json(name = "active")
            Active,

            @Json(name = "inactive")
            Inactive;

            public fun toEntity(): SubscriptionItemEntity.MgmSummaryEntity.MgmStateEntity =
                when (this) {
                    Active -> SubscriptionItemEntity.MgmSummaryEntity.MgmStateEntity.Active
                    Inactive -> SubscriptionItemEntity.MgmSummaryEntity.MgmStateEntity.Inactive
                }
        }
    }
}
