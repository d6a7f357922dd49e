/*
 * Decodes a price plan from JSON and maps it to one of two entity shapes. toPricePlanOfferEntity
 * tolerates missing details, discount and UI data. toRecurringPricePlanEntity needs the UI block
 * and, if a discount is present, its discounted price. Price strings go through validate before
 * they reach either entity; valid_for is parsed but neither mapper passes it on.
 */
package com.soltevio.remote.model

import entity.PricePlanOfferEntity
import entity.RecurringPricePlanEntity
import entity.validate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PricePlanResponse(
    @Json(name = "price") val price: String,
    @Json(name = "price_unit") val priceUnit: String,
    @Json(name = "name") val name: String,
    @Json(name = "details") val details: List<OfferDetailsResponse>?,
    @Json(name = "slug") val slug: String,
    @Json(name = "valid_for") val validFor: Int,
    @Json(name = "has_data_reset_component") val hasDataResetComponent: Boolean?,
    @Json(name = "discount") val discount: DiscountResponse?,
    @Json(name = "UI") val recurringPricePlanDetails: RecurringPricePlanDetailsResponse?,
) {
    /**
     * Only name, description, amount and initial_price are required in JSON; discounted_price may
     * be absent or null.
     */
    @JsonClass(generateAdapter = true)
    class DiscountResponse(
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String,
        @Json(name = "amount") val amount: String,
        @Json(name = "initial_price") val initialPrice: String,
        @Json(name = "discounted_price") val discountedPrice: String?,
    ) {
        /**
         * Only the price fields pass through validate; a missing discounted price stays null.
         */
        fun toEntity(): PricePlanOfferEntity.Discount {
            return PricePlanOfferEntity.Discount(
                name = name,
                description = description,
                amount = amount,
                initialPrice = initialPrice.validate(),
                discountedPrice = discountedPrice?.validate(),
            )
        }

        /**
         * requireNotNull throws IllegalArgumentException when discounted_price was absent. Because
         * of this, a recurring plan cannot carry a discount that has no discounted price.
         */
        fun toRecurringSubscriptionDiscountEntity(message: String): RecurringPricePlanEntity.SubscriptionDiscount {
            return RecurringPricePlanEntity.SubscriptionDiscount(
                discountedPrice = requireNotNull(discountedPrice).validate(),
                initialPrice = initialPrice.validate(),
                discountPricePrefix = message,
            )
        }
    }

    /**
     * Maps the JSON object under the key "UI"; its rlah object is required, while the feature
     * lines and the prefix may be missing.
     */
    @JsonClass(generateAdapter = true)
    class RecurringPricePlanDetailsResponse(
        @Json(name = "feature_lines") val featureLines: List<String>?,
        @Json(name = "rlah") val pricePlanData: RecurringPricePlanDataResponse,
        @Json(name = "discount_price_prefix") val discountPricePrefix: String?
    )

    /**
     * Both values are required strings under the short keys pl and eu.
     */
    @JsonClass(generateAdapter = true)
    class RecurringPricePlanDataResponse(
        @Json(name = "pl") val mainData: String,
        @Json(name = "eu") val roamingData: String,
    )

    /**
     * A missing details list becomes an empty list, so the entity never receives null for details.
     */
    fun toPricePlanOfferEntity(): PricePlanOfferEntity {
        return PricePlanOfferEntity(
            slug = slug,
            price = price.validate(),
            priceUnit = priceUnit,
            name = name,
            details = details?.map { it.toEntity() } ?: emptyList(),
            hasDataResetComponent = hasDataResetComponent,
            discount = discount?.toEntity(),
        )
    }

    /**
     * The discount prefix falls back to an empty string when UI or discount_price_prefix is
     * absent. Missing feature lines become an empty list. The two requireNotNull calls throw
     * IllegalArgumentException when the JSON had no UI object, because rlah and its fields are
     * non-null once UI is present.
     */
    fun toRecurringPricePlanEntity(): RecurringPricePlanEntity {
        return RecurringPricePlanEntity(
            slug = slug,
            price = price.validate(),
            priceUnit = priceUnit,
            name = name,
            discount = discount?.toRecurringSubscriptionDiscountEntity(recurringPricePlanDetails?.discountPricePrefix ?: ""),
            featureLines = recurringPricePlanDetails?.featureLines ?: emptyList(),
            pricePlanData = requireNotNull(recurringPricePlanDetails?.pricePlanData?.mainData),
            roamingData = requireNotNull(recurringPricePlanDetails?.pricePlanData?.roamingData),
        )
    }
}
