/*
 * Maps the order payload received as JSON to domain entities and, for single order items, back
 * again. OrderResponse and its nested Prices, CopyTexts and OrderItemResponse classes bind JSON
 * keys through @Json, and the root toEntity calls each nested converter to assemble one
 * OrderEntity. Conversion is strict: an unmatched payment method, an unknown item type or a field
 * missing for an item's type throws instead of producing a partial entity. Prices stay strings in
 * both directions: checkPrice sees them on the way in, and formatPrice produces them on the way
 * out.
 */
package com.soltevio.remote.model

import domain.OrderEntity
import domain.OrderEntity.CopyTextsEntity
import domain.OrderEntity.OrderItemEntity
import domain.OrderEntity.PricesEntity
import domain.PaymentMethodEntity
import domain.PriceUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter is non-null, so a null or absent JSON value is rejected while
 * decoding, before toEntity can run.
 */
@JsonClass(generateAdapter = true)
class OrderResponse(
    @Json(name = "available_payment_methods")
    val availablePaymentMethods: List<PaymentMethodResponse>,
    @Json(name = "prices")
    val prices: Prices,
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "payment_method")
    val paymentMethod: String,
    @Json(name = "order_items")
    val orderItems: List<OrderItemResponse>,
    @Json(name = "content")
    val copyTexts: CopyTexts
) {
    /**
     * Lists keep their order, and an empty order_items list gives an empty entity list.
     * paymentMethod is compared by exact, case-sensitive equality with each
     * PaymentMethodEntity.PaymentMethod entry's value. first throws NoSuchElementException when no
     * entry matches, which fails the whole conversion.
     */
    fun toEntity(): OrderEntity = OrderEntity(
        availablePaymentMethods = availablePaymentMethods.map(PaymentMethodResponse::toEntity),
        prices = prices.toEntity(),
        uuid = uuid,
        paymentMethod = PaymentMethodEntity.PaymentMethod.entries.first { it.value == paymentMethod },
        orderItems = orderItems.map(OrderItemResponse::toEntity),
        copyTexts = copyTexts.toDomain()
    )

    /**
     * vikingPoints is copied as is, while the other two prices also pass through checkPrice.
     */
    @JsonClass(generateAdapter = true)
    class Prices(
        @Json(name = "vp")
        val vikingPoints: String,
        @Json(name = "order_items")
        val orderItemsPrice: String,
        @Json(name = "to_pay")
        val toPay: String
    ) {
        // also hands each string to checkPrice and then returns that same string, so the entity
        // stores the raw value. checkPrice's own result, if any, is dropped, and it can only
        // change the outcome by throwing.
        fun toEntity(): PricesEntity = PricesEntity(
            vikingPoints = vikingPoints,
            orderItemsPrice = orderItemsPrice.also(PriceUtils::checkPrice),
            toPay = toPay.also(PriceUtils::checkPrice)
        )
    }

    @JsonClass(generateAdapter = true)
    class CopyTexts(
        @Json(name = "label1")
        val label1: String,
        @Json(name = "label2")
        val label2: String,
        @Json(name = "value1")
        val value1: String,
        @Json(name = "value2")
        val value2: String
    ) {
        fun toDomain(): CopyTextsEntity = CopyTextsEntity(
            label1 = label1,
            label2 = label2,
            value1 = value1,
            value2 = value2
        )
    }

    /**
     * itemType decides which optional fields must be present. All of those fields default to null
     * so that one class can decode every item shape.
     */
    @JsonClass(generateAdapter = true)
    @Suppress("LongParameterList")
    class OrderItemResponse(
        @Json(name = "item_type")
        val itemType: String,
        @Json(name = "price")
        val price: String,
        @Json(name = "price_plan")
        val pricePlanId: String? = null,
        @Json(name = "package")
        val packageId: String? = null,
        @Json(name = "amount")
        val amount: String? = null,
        @Json(name = "next_execution_date")
        val nextExecutionDate: String? = null,
        @Json(name = "subscription")
        val subscriptionUuid: String? = null,
        @Json(name = "discount")
        val discount: OrderItemDiscountResponse? = null
    ) {
        /**
         * Dispatches on the exact itemType string. elmelin needs subscriptionUuid, pricePlanId and
         * nextExecutionDate; custom_topup needs amount and subscriptionUuid; package needs
         * subscriptionUuid and packageId; topup needs subscriptionUuid and pricePlanId;
         * add_payment_card needs none. requireNotNull throws IllegalArgumentException, so a topup
         * with a null pricePlanId fails even if subscriptionUuid is set. Any other itemType,
         * including a case variant such as TOPUP, throws.
         */
        fun toEntity(): OrderItemEntity = when (itemType) {
            "add_payment_card" -> OrderItemEntity.AddPaymentCardItemEntity(
                itemType = itemType,
                price = price.also(PriceUtils::checkPrice)
            )
            "elmelin" -> OrderItemEntity.ElmelinItemEntity(
                itemType = itemType,
                subscriptionUuid = requireNotNull(subscriptionUuid),
                price = price.also(PriceUtils::checkPrice),
                pricePlanId = requireNotNull(pricePlanId),
                nextExecutionDate = requireNotNull(nextExecutionDate)
            )
            "custom_topup" -> OrderItemEntity.CustomTopupItemEntity(
                itemType = itemType,
                price = price.also(PriceUtils::checkPrice),
                amount = requireNotNull(amount),
                subscriptionUuid = requireNotNull(subscriptionUuid)
            )
            "package" -> OrderItemEntity.PackageItemEntity(
                itemType = itemType,
                subscriptionUuid = requireNotNull(subscriptionUuid),
                price = price.also(PriceUtils::checkPrice),
                packageId = requireNotNull(packageId),
                discountedPrice = discount?.discountedPrice?.also(PriceUtils::checkPrice)
            )
            "topup" -> OrderItemEntity.TopupItemEntity(
                itemType = itemType,
                subscriptionUuid = requireNotNull(subscriptionUuid),
                price = price.also(PriceUtils::checkPrice),
                pricePlanId = requireNotNull(pricePlanId),
                discountedPrice = discount?.discountedPrice?.also(PriceUtils::checkPrice)
            )

            else -> throw IllegalArgumentException(
                "Cannot convert OrderItemResponse with '$itemType' to OrderItemEntity"
            )
        }

        /**
         * When discount is absent, package and topup items get a null discountedPrice.
         */
        @JsonClass(generateAdapter = true)
        class OrderItemDiscountResponse(
            @Json(name = "discounted_price")
            val discountedPrice: String
        )

        companion object {
            /**
             * Copies itemType as is and turns price into a string with formatPrice. Each branch
             * sets only the fields its type's toEntity branch requires and leaves the rest at
             * their null defaults. add_payment_card items throw IllegalStateException instead of
             * being converted.
             */
            @Suppress("ExhaustiveWhenStatements")
            fun fromEntity(orderItem: OrderItemEntity): OrderItemResponse = when (orderItem) {
                is OrderItemEntity.AddPaymentCardItemEntity -> {
                    throw IllegalStateException("AddPaymentCardOrderItem not handled")
                }
                is OrderItemEntity.ElmelinItemEntity -> {
                    OrderItemResponse(
                        itemType = orderItem.itemType,
                        price = PriceUtils.formatPrice(orderItem.price),
                        pricePlanId = orderItem.pricePlanId,
                        subscriptionUuid = orderItem.subscriptionUuid,
                        nextExecutionDate = orderItem.nextExecutionDate
                    )
                }
                is OrderItemEntity.CustomTopupItemEntity -> {
                    OrderItemResponse(
                        itemType = orderItem.itemType,
                        price = PriceUtils.formatPrice(orderItem.price),
                        amount = orderItem.amount,
                        subscriptionUuid = orderItem.subscriptionUuid
                    )
                }
                is OrderItemEntity.PackageItemEntity -> {
                    OrderItemResponse(
                        itemType = orderItem.itemType,
                        price = PriceUtils.formatPrice(orderItem.price),
                        packageId = orderItem.packageId,
                        subscriptionUuid = orderItem.subscriptionUuid
                    )
                }
                is OrderItemEntity.TopupItemEntity -> {
                    OrderItemResponse(
                        itemType = orderItem.itemType,
                        price = PriceUtils.formatPrice(orderItem.price),
                        pricePlanId = orderItem.pricePlanId,
                        subscriptionUuid = orderItem.subscriptionUuid
                    )
                }
            }
        }
    }
}
