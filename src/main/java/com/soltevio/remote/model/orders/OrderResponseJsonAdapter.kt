/*
 * Reads and writes OrderResponse JSON with Moshi. The constructor gets one delegate adapter per
 * field type from the Moshi instance. fromJson reads keys in any order into nullable locals,
 * matching each name against options by index. It builds the OrderResponse only after the object
 * closes. toJson writes all seven keys through the same delegates in a fixed order.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.PaymentMethodResponse
import com.soltevio.remote.model.subscription.SubscriptionCouponResponse

class OrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResponse>() {
  /**
   * selectName returns the position of the matched name in this list. These positions are the
   * branch numbers in fromJson, so reordering the list without changing the branches would swap
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "available_payment_methods", "prices", "uuid", "payment_method",
      "order_items", "content", "coupons")

  private val listOfPaymentMethodResponseAdapter: JsonAdapter<List<PaymentMethodResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodResponse::class.java),
      emptySet(), "availablePaymentMethods")

  private val pricesAdapter: JsonAdapter<OrderResponse.Prices> =
      moshi.adapter(OrderResponse.Prices::class.java, emptySet(), "prices")

  /**
   * One string adapter is shared by uuid and payment_method.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val listOfOrderItemResponseAdapter:
      JsonAdapter<List<OrderResponse.OrderItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderResponse.OrderItemResponse::class.java), emptySet(), "orderItems")

  private val copyTextsAdapter: JsonAdapter<OrderResponse.CopyTexts> =
      moshi.adapter(OrderResponse.CopyTexts::class.java, emptySet(), "copyTexts")

  /**
   * This is the only nullable delegate, which matches coupons being the only optional property.
   */
  private val nullableListOfSubscriptionCouponResponseAdapter:
      JsonAdapter<List<SubscriptionCouponResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionCouponResponse::class.java), emptySet(), "coupons")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderResponse").append(')') }

  /**
   * Each branch simply assigns its value, so for a repeated key the last value wins.
   */
  override fun fromJson(reader: JsonReader): OrderResponse {
    var availablePaymentMethods: List<PaymentMethodResponse>? = null
    var prices: OrderResponse.Prices? = null
    var uuid: String? = null
    var paymentMethod: String? = null
    var orderItems: List<OrderResponse.OrderItemResponse>? = null
    var copyTexts: OrderResponse.CopyTexts? = null
    var coupons: List<SubscriptionCouponResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once. An absent key fails only
        // later, at construction.
        0 -> availablePaymentMethods =
            listOfPaymentMethodResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availablePaymentMethods", "available_payment_methods", reader)
        1 -> prices = pricesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices",
            "prices", reader)
        2 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        3 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethod", "payment_method", reader)
        4 -> orderItems = listOfOrderItemResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderItems", "order_items", reader)
        5 -> copyTexts = copyTextsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("copyTexts", "content", reader)
        // There is no null check here, so both "coupons": null and a missing coupons key leave
        // coupons null.
        6 -> coupons = nullableListOfSubscriptionCouponResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed. Otherwise the next selectName would land
          // on the unread value instead of a key.
          reader.skipValue()
        }
      }
    }
    // The missing-property checks below run only after the whole object is read, which is why key
    // order in the input does not matter.
    reader.endObject()
    // Example: a payload with every key except content reads cleanly but throws missingProperty
    // for copyTexts, reported under the JSON name "content".
    return OrderResponse(
        availablePaymentMethods = availablePaymentMethods ?: throw
            Util.missingProperty("availablePaymentMethods", "available_payment_methods", reader),
        prices = prices ?: throw Util.missingProperty("prices", "prices", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "payment_method", reader),
        orderItems = orderItems ?: throw Util.missingProperty("orderItems", "order_items", reader),
        copyTexts = copyTexts ?: throw Util.missingProperty("copyTexts", "content", reader),
        coupons = coupons,
        )
  }

  /**
   * A null top-level value is rejected rather than written. The coupons key is written even when
   * the value is null, with whatever the nullable delegate emits for null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available_payment_methods")
    listOfPaymentMethodResponseAdapter.toJson(writer, value_.availablePaymentMethods)
    writer.name("prices")
    pricesAdapter.toJson(writer, value_.prices)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("order_items")
    listOfOrderItemResponseAdapter.toJson(writer, value_.orderItems)
    writer.name("content")
    copyTextsAdapter.toJson(writer, value_.copyTexts)
    writer.name("coupons")
    nullableListOfSubscriptionCouponResponseAdapter.toJson(writer, value_.coupons)
    writer.endObject()
  }
}
