/*
 * Holds a tariff configuration decoded from JSON, with keys taken from the @Json names, and
 * converts it into CustomPlanOfferEntities. The top-level toEntity converts price plans, the
 * custom offer and the data packages, in argument order. Each package converts its items, and each
 * item converts its optional discount. A missing price_plans or packages becomes an empty list,
 * whereas custom and tariff are typed non-null.
 */
package com.soltevio.remote.model

import entity.CustomPlanOfferEntities
import entity.CustomPlanOfferEntities.DataPackageEntity
import entity.CustomPlanOfferEntities.PackageItemEntity
import entity.CustomPlanOfferEntities.PackageItemEntity.DiscountEntity
import entity.PriceUtils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TariffConfigResponse(
  @Json(name = "price_plans")
  val pricePlans: List<PricePlanResponse>?,
  @Json(name = "custom")
  val custom: CustomPlanOfferResponse,
  @Json(name = "packages")
  val packages: List<DataPackageResponse>?,
  @Json(name = "tariff")
  val tariff: String,
) {
  @JsonClass(generateAdapter = true)
  class DataPackageResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "items")
    val items: List<PackageItemResponse>,
  ) {
    fun toEntity(): DataPackageEntity {
      return DataPackageEntity(
        label,
        items.map { it.toEntity() },
      )
    }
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
    @JsonClass(generateAdapter = true)
    class DiscountResponse(
      @Json(name = "discounted_price")
      val discountedPrice: String,
    ) {
      fun toEntity(): DiscountEntity {
        PriceUtils.validate(discountedPrice)
        return DiscountEntity(
          discountedPrice,
        )
      }

    }

    /**
     * PriceUtils.validate runs on price before the entity is built, and again on discountedPrice
     * inside discount?.toEntity(). An item with no discount skips the second call.
     */
    fun toEntity(): PackageItemEntity {
      PriceUtils.validate(price)
      return PackageItemEntity(
        price,
        priceUnit,
        validFor,
        validForUnit,
        name,
        slug,
        discount?.toEntity(),
      )
    }
  }

  fun toEntity(): CustomPlanOfferEntities {
    return CustomPlanOfferEntities(
      pricePlans?.map { it.toPricePlanOfferEntity() } ?: emptyList(),
      custom.toEntity(),
      packages?.map { it.toEntity() } ?: emptyList(),
      tariff,
    )
  }
}
