/*
 * Holds one price plan as read from JSON and maps it to one of two app entities: a plain offer or
 * a recurring plan. Nested types hold the discount and the "UI" block with its data pair. Both
 * mapping methods read the same shared fields. The recurring mapping also needs the "UI" block,
 * and it needs discounted_price whenever a discount exists.
 */
package com.soltevio.remote.model.subscription

import app.plans.PricePlanOffer
import app.plans.RecurringPricePlan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only price, price_unit, name, slug and valid_for are non-null. PricePlanResponseJsonAdapter
 * fails parsing when any of them is null or absent.
 */
@JsonClass(generateAdapter = true)
internal class PricePlanResponse(
    @Json(name = "price") val price: String,
    @Json(name = "price_unit") val priceUnit: String,
    @Json(name = "name") val name: String,
    @Json(name = "details") val details: List<OfferDetailsResponse>?,
    @Json(name = "slug") val slug: String,
    @Json(name = "valid_for") val validFor: Int,
    @Json(name = "has_data_reset_component") val hasDataResetComponent: Boolean?,
    @Json(name = "discount") val discount: DiscountResponse?,
    @Json(name = "UI") val recurringPricePlanDetails: RecurringPricePlanDetailsResponse?,
    @Json(name = "coupons") val coupons: List<SubscriptionCouponResponse>?,
) {

    /**
     * Null details and coupons become empty lists, while a null discount stays null. validFor and
     * the "UI" block are not read here.
     */
    fun toPricePlanOfferEntity() = PricePlanOffer(
        slug = slug,
        price = price,
        priceUnit = priceUnit,
        name = name,
        details = details?.map { it.toEntity() } ?: emptyList(),
        hasDataResetComponent = hasDataResetComponent,
        discount = discount?.toEntity(),
        coupons = coupons.orEmpty().map { it.toEntity() },
    )

    /**
     * Since pricePlanData, mainData and roamingData are all non-null types, both requireNotNull
     * checks fail only when recurringPricePlanDetails is null, and they throw
     * IllegalArgumentException. A missing discount_price_prefix becomes an empty discount message.
     */
    fun toRecurringPricePlanEntity() = RecurringPricePlan(
        slug = slug,
        price = price,
        priceUnit = priceUnit,
        name = name,
        discount = discount?.toRecurringSubscriptionDiscountEntity(recurringPricePlanDetails?.discountPricePrefix.orEmpty()),
        benefits = recurringPricePlanDetails?.featureLines.orEmpty(),
        mainData = requireNotNull(recurringPricePlanDetails?.pricePlanData?.mainData),
        roamingData = requireNotNull(recurringPricePlanDetails?.pricePlanData?.roamingData),
        coupons = coupons.orEmpty().map { it.toEntity() },
    )

    /**
     * amount is later copied into the entity's percentage field. discountedPrice is the only
     * optional value here.
     */
    @JsonClass(generateAdapter = true)
    internal class DiscountResponse(
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String,
        @Json(name = "amount") val amount: String,
        @Json(name = "initial_price") val initialPrice: String,
        @Json(name = "discounted_price") val discountedPrice: String?,
    ) {
        fun toEntity() = PricePlanOffer.Discount(
            name = name,
            description = description,
            percentage = amount,
            oldPrice = initialPrice,
            discountedPrice = discountedPrice,
        )

        // Throws IllegalArgumentException when discountedPrice is null. The message comes from the
        // caller, which passes the "UI" prefix or an empty string.
        fun toRecurringSubscriptionDiscountEntity(message: String) =
            RecurringPricePlan.RecurringDiscount(
                discountedPrice = requireNotNull(discountedPrice),
                oldPrice = initialPrice,
                message = message,
            )
    }

    /**
     * pricePlanData is declared non-null, so toRecurringPricePlanEntity can only fail its data
     * check when this whole block is missing.
     */
    @JsonClass(generateAdapter = true)
    internal class RecurringPricePlanDetailsResponse(
        @Json(name = "feature_lines") val featureLines: List<String>?,
        @Json(name = "rlah") val pricePlanData: RecurringPricePlanDataResponse,
        @Json(name = "discount_price_prefix") val discountPricePrefix: String?,
    )

    /**
     * The key pl maps to mainData and eu maps to roamingData. Both are required by the adapter
     * below.
     */
    @JsonClass(generateAdapter = true)
    internal class RecurringPricePlanDataResponse(
        @Json(name = "pl") val mainData: String,
        @Json(name = "eu") val roamingData: String,
    )
}
