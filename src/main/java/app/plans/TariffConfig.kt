/*
 * Holds a tariff's configuration: price plans, a custom offer made of an initial value and steps,
 * and packages whose items carry price, validity and an optional discount. The toString overrides
 * run prices and the tariff through formatters. equals, hashCode and copy are still generated from
 * the raw field values.
 */
package app.plans

import app.country.SupportedCountriesEntity
import java.io.Serializable
import java.util.ArrayList
import app.pricing.PriceFormatter

data class TariffConfig(
    val pricePlans: List<PricePlan>,
    val custom: CustomPlanOfferEntity,
    val packages: List<PackageEntity>,
    val tariff: String
) {

    data class CustomPlanOfferEntity(
        val initial: String,
        val steps: List<String>
    )

    data class PackageEntity(
        val label: String,
        val items: List<PackageItemEntity>,
        val countriesContent: SupportedCountriesEntity?
    )

    data class PackageItemEntity(
        val price: String,
        val priceUnit: String,
        val validFor: Int?,
        val validForUnit: String?,
        val name: String,
        val slug: String,
        val discount: DiscountEntity?
    ) {
        /**
         * Serializable so a discount can be passed where java.io serialization is needed, though
         * the enclosing item is not Serializable itself.
         */
        data class DiscountEntity(
            val discountedPrice: String
        ) : Serializable {

            /**
             * Only the string form is formatted; discountedPrice itself stays the raw string.
             */
            override fun toString(): String {
                return "DiscountEntity(discountedPrice=${PriceFormatter.format(discountedPrice)})"
            }
        }

        /**
         * Only price goes through PriceFormatter; priceUnit, validity, name and slug print raw,
         * and discount prints through its own formatted toString.
         */
        override fun toString(): String {
            val priceFormatted = PriceFormatter.format(price)
            return "PackageItemEntity(price=$priceFormatted, priceUnit=$priceUnit, validFor=$validFor, " +
                "validForUnit=$validForUnit, name=$name, slug=$slug, discount=$discount)"
        }
    }

    /**
     * Lists print through their elements' toString, so package item prices come out formatted as
     * well; tariff is formatted by TariffFormatter.
     */
    override fun toString(): String {
        val tariffFormatted = TariffFormatter.format(tariff)
        return "TariffConfigEntity(pricePlans=$pricePlans, custom=$custom, packages=$packages, tariff=$tariffFormatted)"
    }
}
