/*
 * Models a recurring price plan as an immutable value, with hand-written equality, hashing and
 * printing over all nine constructor fields. Its optional RecurringDiscount is built the same way.
 * Two plans are equal only when every field matches, including the order of benefits and coupons.
 */
package app.plans

import app.pricing.PriceFormatter

class RecurringPricePlan(
    override val slug: String,
    val price: String,
    val priceUnit: String,
    val name: String,
    val discount: RecurringDiscount?,
    val benefits: List<String>,
    val mainData: String,
    val roamingData: String,
    val coupons: List<SubscriptionCoupon>
) : PricePlan {
    /**
     * Each != goes through the field's equals and is null-safe for discount, so two plans that
     * both lack a discount compare equal on that field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecurringPricePlan) return false

        if (slug!= other.slug) return false
        if (price != other.price) return false
        if (priceUnit != other.priceUnit) return false
        if (name != other.name) return false
        if (discount != other.discount) return false
        if (benefits != other.benefits) return false
        if (mainData != other.mainData) return false
        if (roamingData != other.roamingData) return false
        if (coupons != other.coupons) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold, in the same field order as equals. For example, with only
     * two fields hashing to 1 and 2 the result would be 31 * 1 + 2 = 33, and a null discount adds
     * 0 at its step.
     */
    override fun hashCode(): Int {
        var result = slug.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceUnit.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + benefits.hashCode()
        result = 31 * result + mainData.hashCode()
        result = 31 * result + roamingData.hashCode()
        result = 31 * result + coupons.hashCode()
        return result
    }

    /**
     * discount prints through RecurringDiscount.toString, so its prices reach the output already
     * formatted, while this plan's own slug and price are formatted here.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("RecurringPricePlanEntity(")
            .append("slug=${PricePlanFormatter.formatSlug(slug)}, ")
            .append("price=${PriceFormatter.formatPrice(price)}, ")
            .append("priceUnit=$priceUnit, ")
            .append("name=$name, ")
            .append("discount=$discount, ")
            .append("benefits=$benefits, ")
            .append("mainData=$mainData, ")
            .append("roamingData=$roamingData, ")
            .append("coupons=$coupons)")
            .toString()
    }

    /**
     * All three fields are non-null, so equals and hashCode need no null handling. toString
     * formats both prices through PriceFormatter.
     */
    class RecurringDiscount(
        val discountedPrice: String,
        val oldPrice: String,
        val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecurringDiscount) return false

            if (discountedPrice != other.discountedPrice) return false
            if (oldPrice != other.oldPrice) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = discountedPrice.hashCode()
            result = 31 * result + oldPrice.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return StringBuilder()
                .append("DiscountEntity(")
                .append("discountedPrice=${PriceFormatter.formatPrice(discountedPrice)}, ")
                .append("oldPrice=${PriceFormatter.formatPrice(oldPrice)}, ")
                .append("message=$message)")
                .toString()
        }
    }
}
