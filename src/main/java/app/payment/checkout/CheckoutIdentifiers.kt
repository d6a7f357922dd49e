/*
 * Gives checkout identifiers value equality, a hash that agrees with it, and a readable toString.
 */
package app.payment.checkout

import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import app.pricing.Price

/** Identifiers of a checkout: order, payment method and amount to pay. */
class CheckoutIdentifiers(
    val orderUuid: OrderUuid,
    val paymentMethodSlug: PaymentMethodSlug,
    val toPay: Price,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutIdentifiers) return false

        if (orderUuid != other.orderUuid) return false
        // The slug is compared by reference identity, so two slugs match only when they are the
        // same instance.
        if (paymentMethodSlug !== other.paymentMethodSlug) return false
        if (toPay != other.toPay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderUuid.hashCode()
        result = 31 * result + paymentMethodSlug.hashCode()
        result = 31 * result + toPay.hashCode()
        return result
    }

    override fun toString(): String {
        val subOrderUuid = orderUuid.toString()
        val subToPay = toPay.toString()
        // The printed label is CheckoutIdentifiersEntity, not the class name.
        return "CheckoutIdentifiersEntity(orderUuid=$subOrderUuid, paymentMethodSlug=$paymentMethodSlug, toPay=$subToPay)"
    }


}
