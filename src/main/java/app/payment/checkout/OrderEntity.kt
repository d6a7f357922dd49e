/*
 * Holds a checkout order as plain immutable data: the payment methods on offer, the price totals,
 * the order uuid, the initially selected method, the ordered items, display copy texts and
 * coupons. Items are modelled as a sealed interface with five variants, so consumers branch on the
 * concrete type to reach variant-specific fields.
 */
package app.payment.checkout

import androidx.annotation.Keep
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug
import app.pricing.Price
import app.plans.PricePlanId
import app.plans.SubscriptionCoupon
import app.plans.SubscriptionUuid
import java.io.Serializable

data class OrderEntity(
    val availablePaymentMethods: List<PaymentMethodEntity>,
    val prices: PricesEntity,
    val uuid: OrderUuid,
    val initialPaymentMethodSlug: PaymentMethodSlug,
    val orderItems: List<OrderItemEntity>,
    val copyTexts: CopyTextsEntity,
    val coupons: List<SubscriptionCoupon>,
) {
    /**
     * vikingPoints is kept as a raw String, while the other two totals use the Price type.
     */
    @Keep
    data class PricesEntity(
        val vikingPoints: String,
        val orderItemsPrice: Price,
        val toPay: Price,
    )

    /**
     * Sealed, so a when over item types can be exhaustive across the five variants. Serializable
     * applies to every variant, and Java serialization also needs each field type, such as Price,
     * to be serializable at runtime.
     */
    @Keep
    sealed interface OrderItemEntity : Serializable {
        val price: Price

        /**
         * discountedPrice is optional next to the required price, so readers must handle null.
         */
        @Keep
        data class PackageOrderItemEntity(
            val itemType: String,
            override val price: Price,
            val subscriptionId: String,
            val packageId: String,
            val discountedPrice: Price?,
        ) : OrderItemEntity

        @Keep
        data class PricePlanOrderItemEntity(
            val itemType: String,
            override val price: Price,
            val subscriptionId: String,
            val pricePlanId: String,
            val discountedPrice: Price?,
        ) : OrderItemEntity

        @Keep
        data class AddPaymentCardOrderItemEntity(
            val itemType: String,
            override val price: Price,
        ) : OrderItemEntity

        @Keep
        data class CustomTopUpOrderItemEntity(
            val itemType: String,
            override val price: Price,
            val amount: String,
            val subscriptionId: String,
        ) : OrderItemEntity

        /**
         * Uses typed SubscriptionUuid and PricePlanId instead of plain strings; nextExecutionDate
         * stays an unparsed String.
         */
        @Keep
        data class ElmelinOrderItemEntity(
            val itemType: String,
            override val price: Price,
            val subscriptionUuid: SubscriptionUuid,
            val pricePlanId: PricePlanId,
            val nextExecutionDate: String,
        ) : OrderItemEntity
    }

    @Keep
    data class CopyTextsEntity(
        val label1: String,
        val label2: String,
        val value1: String,
        val value2: String,
    )
}
