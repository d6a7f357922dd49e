/*
 * Declares the JSON shape of a tariff configuration and converts it into app.plans.TariffConfig
 * entities. Moshi generates an adapter for each annotated class. After decoding, toEntity works
 * down through packages, their items and their discounts, calling each nested toEntity in turn. A
 * list missing from the JSON becomes an empty list in the entity, while a missing nested optional
 * object stays null.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.plans.TariffConfig
import app.pricing.validate

/**
 * custom and tariff are non-nullable, so a missing or null value for either makes decoding fail.
 * price_plans and packages may be null.
 */
@JsonClass(generateAdapter = true)
internal class TariffConfigResponse(
    @Json(name = "price_plans")
    val pricePlans: List<PricePlanResponse>?,
    @Json(name = "custom")
    val custom: CustomPlanOfferResponse,
    @Json(name = "packages")
    val packages: List<DataPackageResponse>?,
    @Json(name = "tariff")
    val tariff: String,
) {
    fun toEntity(): TariffConfig =
        TariffConfig(
            pricePlans = pricePlans?.map { it.toPricePlanOfferEntity() }.orEmpty(),
            custom = custom.toEntity(),
            packages = packages?.map { it.toEntity() }.orEmpty(),
            tariff = tariff,
        )

    @JsonClass(generateAdapter = true)
    class DataPackageResponse(
        @Json(name = "label")
        val label: String,
        @Json(name = "items")
        val items: List<PackageItemResponse>,
        @Json(name = "supported_countries")
        val supportedCountries: DataPackageSupportedCountriesResponse?,
    ) {
        // items is required and non-null, so it is mapped directly. supportedCountries stays null
        // when the JSON lacks it.
        fun toEntity(): TariffConfig.PackageEntity =
            TariffConfig.PackageEntity(
                label = label,
                items = items.map { it.toEntity() },
                countriesContent = supportedCountries?.toEntity(),
            )
    }

    @JsonClass(generateAdapter = true)
    class PackageItemResponse(
        @Json(name = "price")
        val price: String,
        @Json(name = "price_unit")
        val priceUnit: String,
        @Json(name = "valid_for")
        val validFor: Int?,
        @Json(name = "valid_for_unit")
        val validForUnit: String?,
        @Json(name = "name")
        val name: String,
        @Json(name = "slug")
        val slug: String,
        @Json(name = "discount")
        val discount: DiscountResponse?,
    ) {
        fun toEntity(): TariffConfig.PackageItemEntity =
            TariffConfig.PackageItemEntity(
                price = price.validate(),
                priceUnit = priceUnit,
                validFor = validFor,
                validForUnit = validForUnit,
                name = name,
                slug = slug,
                discount = discount?.toEntity(),
            )

        @JsonClass(generateAdapter = true)
        class DiscountResponse(
            @Json(name = "discounted_price")
            val discountedPrice: String,
        ) {
            fun toEntity(): TariffConfig.PackageItemEntity.DiscountEntity =
                TariffConfig.PackageItemEntity.DiscountEntity(
                    discountedPrice = discountedPrice.validate(),
                )
        }
    }
}
