/*
 * Builds the screen Order summary from an order entity returned by the API. It sums the item
 * prices as decimal strings and compares the sum with the server's orderItemsPrice to choose the
 * old-price and discount texts. It then formats a non-zero points value as a negative amount, and
 * formats the amount to pay. Every displayed amount goes through AmountFormatter and then the
 * amountFormat text.
 */
package checkout.topup

import app.format.AmountFormatter
import app.network.api.OrderApi
import app.payment.checkout.OrderEntity
import app.pricing.PriceFormatter
import app.topup2.Order
import java.math.BigDecimal

class OrderSummaryMapper(
        private val orderApi: OrderApi,
        private val formatter: AmountFormatter,
        private val dependencyProvider: CheckoutTexts
) {

  fun toOrderSummary(entity: OrderEntity): Order {
    val paymentMethods =
            entity.availablePaymentMethods.map { it.toSavedCardItem(dependencyProvider) }
    var orderItemsPriceStr = PriceFormatter.defaultPrice
    // Price plan and package items contribute their discounted price when present, else their full
    // price; other items contribute their price. Adding is done in BigDecimal and stored with
    // toPlainString, so 5.50 added to a running "10.00" gives "15.50" with no exponent form.
    entity.orderItems.forEach { item ->
      val price =
              when(item) {
                is OrderEntity.OrderItemEntity.PricePlanOrderItemEntity -> item.discountedPrice ?: item.price
                is OrderEntity.OrderItemEntity.PackageOrderItemEntity -> item.discountedPrice ?: item.price
                else -> item.price
              }
      orderItemsPriceStr =
              BigDecimal(orderItemsPriceStr).add(BigDecimal(price.value)).toPlainString()
      PriceFormatter.check(orderItemsPriceStr)
    }

    // The < comparison uses BigDecimal compareTo, which ignores scale, so "15.5" and "15.50" count
    // as equal and take the else branch. That branch puts the formatted orderItemsPrice first and
    // null second.
    val (oldPrice, discount) =
            if (BigDecimal(orderItemsPriceStr) < BigDecimal(entity.prices.orderItemsPrice.value)) {
              val oldPrice =
                      String.format(
                              dependencyProvider.amountFormat,
                              formatter.formatAmount(orderItemsPriceStr)
                      )
              val discount =
                      String.format(
                              dependencyProvider.amountFormat,
                              formatter.formatAmount(entity.prices.orderItemsPrice.value)
                      )
              Pair(oldPrice, discount)
            } else {
              val discount =
                      String.format(
                              dependencyProvider.amountFormat,
                              formatter.formatAmount(entity.prices.orderItemsPrice.value)
                      )
              Pair(discount, null)
            }
    val vp: String? =
            if (entity.prices.vikingPoints.toDouble() != 0.0) {
              PriceFormatter.check(entity.prices.vikingPoints)
              BigDecimal(entity.prices.vikingPoints)
                      .negate()
                      .toPlainString()
                      .also { PriceFormatter.check(it) }
                      .let { String.format(dependencyProvider.amountFormat, formatter.formatAmount(it)) }
            } else {
              null
            }
    // The fields are positional: points text, old and discount texts, formatted amount to pay,
    // then the raw toPay value.
    val prices =
            Order.Prices(
                    vp,
                    Order.DiscountedPrice(oldPrice, discount),
                    String.format(dependencyProvider.amountFormat, formatter.formatAmount(entity.prices.toPay.value)),
                    entity.prices.toPay
                    )

    // Payment methods and order items are copied into new ArrayLists, and the order keeps the
    // entity's initial payment method slug.
    return Order(
            availablePaymentMethods = ArrayList(paymentMethods),
            prices = prices,
            uuid = entity.uuid,
            paymentMethodSlug = entity.initialPaymentMethodSlug,
            copyTexts =
                    Order.CopyTexts(
                            label1 = entity.copyTexts.label1,
                            label2 = entity.copyTexts.label2,
                            value1 = entity.copyTexts.value1,
                            value2 = entity.copyTexts.value2,
                    ),
            orderItems = ArrayList(entity.orderItems),
    )
  }
}
