/*
 * Pairs a coupon code with its description as an immutable value. Equality and hashing use both
 * fields, and toString passes the code through CodeFormatter.format.
 */
package app.plans

import app.coupons.CodeFormatter

class SubscriptionCoupon(
    val code: String,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionCoupon) return false

        if (code != other.code) return false
        if (description != other.description) return false

        return true
    }

    /**
     * The hash works out to 31 * code hash + description hash.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append("SubscriptionCouponEntity(")
            .append("code=${CodeFormatter.format(code)}, ")
            .append("description=$description)")
            .toString()
    }
}
