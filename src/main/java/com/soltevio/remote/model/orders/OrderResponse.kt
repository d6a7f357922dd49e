/*
 * Converts the order JSON model into the checkout domain model. OrderResponse and its nested
 * Prices, CopyTexts and OrderItemResponse classes hold the decoded strings. OrderResponse.toEntity
 * turns each part into its domain entity and assembles one OrderEntity from them. Order items are
 * sorted by their item_type string into one of five entity subtypes, and each subtype insists on
 * the optional fields it needs. fromEntity goes the other way and builds an item from a basket.
 */
package com.soltevio.remote.model.orders

import app.payment.checkout.BasketEntity
import app.payment.checkout.OrderEntity
import app.payment.checkout.OrderEntity.OrderItemEntity
import app.payment.checkout.OrderUuid
import app.payment.checkout.PaymentMethodEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.soltevio.remote.model.PaymentMethodResponse
import com.soltevio.remote.model.subscription.SubscriptionCouponResponse
import app.pricing.PriceFormatter
import app.plans.PricePlanId
import app.plans.SubscriptionUuid

/**
 * Decoded order. Its JSON adapter rejects a missing or null value for every field except coupons,
 * which may be absent or null.
 */
@JsonClass(generateAdapter = true)
class OrderResponse(
  @Json(name = "available_payment_methods") val availablePaymentMethods: List<PaymentMethodResponse>,
  @Json(name = "prices") val prices: Prices,
  @Json(name = "uuid") val uuid: String,
  @Json(name = "payment_method") val paymentMethod: String,
  @Json(name = "order_items") val orderItems: List<OrderItemResponse>,
  @Json(name = "content") val copyTexts: CopyTexts,
  @Json(name = "coupons") val coupons: List<SubscriptionCouponResponse>?,
) {
  @JsonClass(generateAdapter = true)
  class CopyTexts(
    @Json(name = "label1") val label1: String,
    @Json(name = "label2") val label2: String,
    @Json(name = "value1") val value1: String,
    @Json(name = "value2") val value2: String,
  ) {

    /**
     * Copies the four strings unchanged into the domain copy-texts entity.
     */
    fun toDomain(): OrderEntity.CopyTextsEntity {
      return OrderEntity.CopyTextsEntity(
        label1 = label1,
        label2 = label2,
        value1 = value1,
        value2 = value2,
      )
    }
  }

  /**
   * One line of an order. The optional fields that must be present depend on itemType, as toEntity
   * shows, so a payload can decode here and still fail to convert.
   */
  @JsonClass(generateAdapter = true)
  class OrderItemResponse(
    @Json(name = "item_type") val itemType: String,
    @Json(name = "price") val price: String,
    @Json(name = "price_plan") val pricePlanId: String? = null,
    @Json(name = "package") val packageId: String? = null,
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "next_execution_date") val nextExecutionDate: String? = null,
    @Json(name = "subscription") val subscriptionUuid: String? = null,
    @Json(name = "discount") val discount: OrderItemDiscountResponse? = null,
  ) {

    @JsonClass(generateAdapter = true)
    class OrderItemDiscountResponse(
      @Json(name = "discounted_price") val discountedPrice: String,
    )

    /**
     * Example: itemType "topup" with subscription "s1", price_plan "p2" and no discount gives a
     * PricePlanOrderItemEntity whose discountedPrice is null. The same item without price_plan
     * makes requireNotNull throw IllegalArgumentException. Any itemType not listed reaches the
     * else branch and throws, so one unknown item fails the whole OrderResponse.toEntity.
     */
    fun toEntity(): OrderItemEntity {
      return when (itemType) {
        "elmelin" -> {
          // Unlike topup and package, this type wraps the subscription and price plan in typed ids
          // and also requires next_execution_date.
          OrderItemEntity.ElmelinOrderItemEntity(
            itemType = itemType,
            subscriptionUuid = SubscriptionUuid(requireNotNull(subscriptionUuid)),
            price = PriceFormatter.check(price),
            pricePlanId = PricePlanId(requireNotNull(pricePlanId)),
            nextExecutionDate = requireNotNull(nextExecutionDate),
          )
        }

        "topup" -> {
          // Here the subscription and price plan stay plain strings. The discount is optional and
          // is checked only when present.
          OrderItemEntity.PricePlanOrderItemEntity(
            itemType = itemType,
            subscriptionId = requireNotNull(subscriptionUuid),
            price = PriceFormatter.check(price),
            pricePlanId = requireNotNull(pricePlanId),
            discountedPrice = discount?.discountedPrice?.let { PriceFormatter.check(it) },
          )
        }

        "package" -> {
          OrderItemEntity.PackageOrderItemEntity(
            itemType = itemType,
            subscriptionId = requireNotNull(subscriptionUuid),
            price = PriceFormatter.check(price),
            packageId = requireNotNull(packageId),
            discountedPrice = discount?.discountedPrice?.let { PriceFormatter.check(it) },
          )
        }

        "custom_topup" -> {
          // Requires amount and subscription. Any price plan, package or discount in the payload
          // is ignored.
          OrderItemEntity.CustomTopUpOrderItemEntity(
            itemType = itemType,
            price = PriceFormatter.check(price),
            amount = requireNotNull(amount),
            subscriptionId = requireNotNull(subscriptionUuid),
          )
        }

        "add_payment_card" -> {
          // Needs only the price. Every other field in the payload is ignored.
          OrderItemEntity.AddPaymentCardOrderItemEntity(
            itemType = itemType,
            price = PriceFormatter.check(price),
          )
        }

        else -> throw IllegalArgumentException("Cannot convert OrderItemResponse with '$itemType' to OrderItemEntity")
      }
    }

    companion object {
      /**
       * Price is always PriceFormatter.defaultPrice, and packageId and discount are left null. The
       * basket's pricePlanId and subscriptionUuid must be non-null, or requireNotNull throws
       * IllegalArgumentException.
       */
      fun fromEntity(basket: BasketEntity): OrderItemResponse {
        return OrderItemResponse(
          itemType = basket.itemType,
          price = PriceFormatter.defaultPrice,
          pricePlanId = requireNotNull(basket.pricePlanId).id,
          packageId = null,
          amount = basket.amount,
          nextExecutionDate = basket.nextExecutionDate,
          subscriptionUuid = requireNotNull(basket.subscriptionUuid).uuid,
        )
      }
    }
  }

  /**
   * vikingPoints is passed through as received, while the two order totals go through
   * PriceFormatter.check.
   */
  @JsonClass(generateAdapter = true)
  class Prices(
    @Json(name = "vp") val vikingPoints: String,
    @Json(name = "order_items") val orderItemsPrice: String,
    @Json(name = "to_pay") val toPay: String,
  ) {
    fun toEntity(): OrderEntity.PricesEntity {
      return OrderEntity.PricesEntity(
        vikingPoints = vikingPoints,
        orderItemsPrice = PriceFormatter.check(orderItemsPrice),
        toPay = PriceFormatter.check(toPay),
      )
    }
  }

  /**
   * initialPaymentMethodSlug is the first PaymentMethodSlug entry whose value equals
   * paymentMethod. If none matches, first throws NoSuchElementException. Null coupons become an
   * empty list.
   */
  fun toEntity(): OrderEntity {
    return OrderEntity(
      availablePaymentMethods = availablePaymentMethods.map { it.toEntity() },
      prices = prices.toEntity(),
      uuid = OrderUuid(uuid),
      initialPaymentMethodSlug = PaymentMethodEntity.PaymentMethodSlug.entries.first { it.value == paymentMethod },
      orderItems = orderItems.map { it.toEntity() },
      copyTexts = copyTexts.toDomain(),
      coupons = coupons.orEmpty().map { it.toEntity() },
    )
  }
}
