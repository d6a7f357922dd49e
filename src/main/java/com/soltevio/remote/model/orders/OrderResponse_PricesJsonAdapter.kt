/*
 * Maps the JSON prices object, with keys vp, order_items and to_pay, onto OrderResponse.Prices and
 * back. All three are required strings. fromJson collects them in any order, ignores unknown keys
 * and throws if any is null or missing. toJson always emits them in the order vp, order_items,
 * to_pay.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OrderResponse_PricesJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderResponse.Prices>() {
  /**
   * Indices 0, 1 and 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vp", "order_items", "to_pay")

  /**
   * One non-null string adapter serves all three keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vikingPoints")

  /**
   * 42 is the exact result length: 21 for the prefix, 20 for OrderResponse.Prices and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderResponse.Prices").append(')')
  }


  override fun fromJson(reader: JsonReader): OrderResponse.Prices {
      var vikingPoints: String? = null
      var orderItemsPrice: String? = null
      var toPay: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
          }
          0 -> {
        // A later duplicate of any of these keys overwrites the earlier value.
        vikingPoints = stringAdapter.fromJson(reader) ?: throw unexpectedNull("vikingPoints",
            "vp", reader)
          }
          1 -> {
        orderItemsPrice = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderItemsPrice",
            "order_items", reader)
          }
          2 -> {
        toPay = stringAdapter.fromJson(reader) ?: throw unexpectedNull("toPay", "to_pay", reader)
          }
        }
      }
      reader.endObject()
      // The checks run in argument order, so an object missing both vp and to_pay reports vp.
      return OrderResponse.Prices(
          vikingPoints = vikingPoints ?: throw missingProperty("vikingPoints", "vp", reader),
          orderItemsPrice = orderItemsPrice ?: throw missingProperty("orderItemsPrice",
              "order_items", reader),
          toPay = toPay ?: throw missingProperty("toPay", "to_pay", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResponse.Prices?) {
      // Null input is rejected; wrap the adapter with nullSafe() to write nullable values.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("vp")
      stringAdapter.toJson(writer, value_.vikingPoints)
      writer.name("order_items")
      stringAdapter.toJson(writer, value_.orderItemsPrice)
      writer.name("to_pay")
      stringAdapter.toJson(writer, value_.toPay)
      writer.endObject()
  }
}
