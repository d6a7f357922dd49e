/*
 * Models a price plan offer as an immutable value. Every property is a val set in the constructor,
 * and equality, hashing and printing are written by hand over all of those properties. The nested
 * PriceDetails and Discount classes follow the same pattern, so comparing two offers compares
 * their detail lists, discounts and coupons element by element. toString sends the slug and money
 * fields through formatters instead of printing them raw.
 */
package app.plans

import app.pricing.PriceFormatter
import java.io.Serializable

/**
 * Implements PricePlan by overriding slug. The class is not open, so the is-check in equals
 * matches only this exact type.
 */
class PricePlanOffer(
    override val slug: String,
    val price: String,
    val priceUnit: String,
    val name: String,
    val details: List<PriceDetails>,
    val hasDataResetComponent: Boolean?,
    val discount: Discount?,
    val coupons: List<SubscriptionCoupon>
): PricePlan {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePlanOffer) return false

        if (slug != other.slug) return false
        if (price != other.price) return false
        if (priceUnit != other.priceUnit) return false
        if (name != other.name) return false
        // List equality is ordered and element-wise. Two offers holding the same PriceDetails in a
        // different order are therefore unequal, and the comparison relies on PriceDetails.equals
        // below.
        if (details != other.details) return false
        // Null and false count as different values here, and hashCode keeps them apart too: null
        // adds 0, while false adds Boolean's own hash.
        if (hasDataResetComponent != other.hasDataResetComponent) return false
        if (discount != other.discount) return false
        if (coupons != other.coupons) return false

        return true
    }

    /**
     * Folds each field in the same order that equals checks them, as result = 31 * result + field
     * hash, with Int overflow wrapping. A nullable field adds 0 when it is null. Using exactly the
     * fields that equals compares keeps equal offers hashing equal, so a new property must be
     * added to both methods.
     */
    override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceUnit.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + (hasDataResetComponent?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + coupons.hashCode()
        return result
    }

    /**
     * The slug goes through PricePlanFormatter and the price through PriceFormatter. Nested values
     * print through their own toString, and a null discount prints as null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("PricePlanOfferEntity(")
            .append("slug=${PricePlanFormatter.formatSlug(slug)}, ")
            .append("price=${PriceFormatter.formatPrice(price)}, ")
            .append("priceUnit=$priceUnit, ")
            .append("name=$name, ")
            .append("details=$details, ")
            .append("hasDataResetComponent=$hasDataResetComponent, ")
            .append("discount=$discount, ")
            .append("coupons=$coupons)")
            .toString()
    }

    /**
     * A label, value and unit with an optional valueBefore. All four fields take part in equals
     * and hashCode, and a null valueBefore adds 0 to the hash.
     */
    class PriceDetails(
        val label: String,
        val value: String,
        val unit: String,
        val valueBefore: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceDetails) return false

            if (label != other.label) return false
            if (value != other.value) return false
            if (unit != other.unit) return false
            if (valueBefore != other.valueBefore) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + unit.hashCode()
            result = 31 * result + (valueBefore?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return StringBuilder()
                .append("DetailsEntity(")
                .append("label=$label, ")
                .append("value=$value, ")
                .append("unit=$unit, ")
                .append("valueBefore=$valueBefore)")
                .toString()
        }
    }

    class Discount(
        val name: String,
        val description: String,
        val percentage: String,
        val oldPrice: String,
        val discountedPrice: String?
    ): Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Discount) return false

            if (name != other.name) return false
            if (description != other.description) return false
            if (percentage != other.percentage) return false
            if (oldPrice != other.oldPrice) return false
            if (discountedPrice != other.discountedPrice) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + percentage.hashCode()
            result = 31 * result + oldPrice.hashCode()
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            return result
        }

        /**
         * oldPrice always goes through PriceFormatter.formatPrice. discountedPrice goes through it
         * only when non-null, via ?.let, and otherwise prints as null without calling the
         * formatter.
         */
        override fun toString(): String {
            return StringBuilder()
                .append("DiscountEntity(")
                .append("name=$name, ")
                .append("description=$description, ")
                .append("percentage=$percentage, ")
                .append("oldPrice=${PriceFormatter.formatPrice(oldPrice)}, ")
                .append("discountedPrice=${discountedPrice?.let(PriceFormatter::formatPrice)})")
                .toString()
        }
    }
}
