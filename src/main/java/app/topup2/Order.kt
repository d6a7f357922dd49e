/*
 * Describes a checkout order through nested data classes for display texts, prices and a
 * discounted price. All of these are Serializable, so an Order and its nested values can be
 * serialized together. Lists are held as ArrayList, which is itself Serializable.
 */
package app.topup2

import app.payment.checkout.PaymentMethodEntity
import app.payment.checkout.OrderEntity.OrderItemEntity as OrderItem
import app.payment.checkout.OrderUuid
import app.pricing.Price
import app.ui.state.PaymentMethod
import java.io.Serializable

/**
 * Serializable, so the objects behind every property, OrderUuid and Price included,
 * must be serializable at run time.
 */
data class Order(
    val availablePaymentMethods: ArrayList<PaymentMethod>,
    val prices: Prices,
    val uuid: OrderUuid,
    val paymentMethodSlug: PaymentMethodEntity.PaymentMethodSlug,
    val copyTexts: CopyTexts,
    val orderItems: ArrayList<OrderItem>,
) : Serializable {


    /**
     * Four required display strings, labelled and valued by number.
     */
    data class CopyTexts(
        val label1: String,
        val label2: String,
        val value1: String,
        val value2: String
    ) : Serializable

    /**
     * Holds formatted strings next to the raw Price to pay; only vikingPoints may be null.
     */
    data class Prices(
        val vikingPoints: String?,
        val orderItemsPriceFormatted: DiscountedPrice,
        val toPayFormatted: String,
        val toPay: Price
    ) : Serializable

    /**
     * actualPrice is always required, while oldPrice is optional.
     */
    data class DiscountedPrice(
        val actualPrice: String,
        val oldPrice: String?
    ) : Serializable

}
