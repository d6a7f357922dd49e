/*
 * Converts UpdateOrderRequestBody to and from a JSON object with a required payment_method string
 * and an optional order_items array. fromJson skips unknown keys and throws only when
 * payment_method is null or absent. toJson writes both keys, passing the list to a list adapter
 * that Moshi resolves for OrderItemResponse elements.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UpdateOrderRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateOrderRequestBody>() {
  /**
   * Index 0 is payment_method and 1 is order_items, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_method",
      "order_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodSlug")

  /**
   * Built from a parameterized List type so Moshi supplies a list adapter; each element is read
   * and written through whichever adapter Moshi holds for OrderItemResponse.
   */
  private val nullableListOfOrderItemResponseAdapter:
      JsonAdapter<List<OrderResponse.OrderItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderResponse.OrderItemResponse::class.java), emptySet(), "orderItems")

  /**
   * 44 is the exact result length: 21 for the prefix, 22 for UpdateOrderRequestBody and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateOrderRequestBody").append(')')
  }


  override fun fromJson(reader: JsonReader): UpdateOrderRequestBody {
      var paymentMethodSlug: String? = null
      var orderItems: List<OrderResponse.OrderItemResponse>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
          }
          0 -> {
        // A JSON null here throws at once; a repeated key overwrites the earlier value.
        paymentMethodSlug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("paymentMethodSlug",
            "payment_method", reader)
          }
          1 -> {
        // Unlike payment_method, order_items accepts JSON null, and it stays null when the key is
        // absent, so both cases give null orderItems.
        orderItems = nullableListOfOrderItemResponseAdapter.fromJson(reader)
          }
        }
      }
      reader.endObject()
      // Only paymentMethodSlug is checked after the loop, since orderItems may be null.
      return UpdateOrderRequestBody(
          paymentMethodSlug = paymentMethodSlug ?: throw missingProperty("paymentMethodSlug",
              "payment_method", reader),
          orderItems = orderItems
      )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateOrderRequestBody?) {
      if (value_ == null) {
        // Null input is rejected; wrap the adapter with nullSafe() to write nullable values.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("payment_method")
      stringAdapter.toJson(writer, value_.paymentMethodSlug)
      writer.name("order_items")
      // A null orderItems is handed to the list adapter as is, and whether a null entry then
      // appears depends on the writer's serializeNulls setting.
      nullableListOfOrderItemResponseAdapter.toJson(writer, value_.orderItems)
      writer.endObject()
  }
}
