/*
 * Reads and writes the discount object of an order item, whose only content is the required string
 * key discounted_price. fromJson skips unknown keys and throws if discounted_price is null or
 * absent, and toJson writes that single key.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OrderResponse_OrderItemResponse_OrderItemDiscountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderResponse.OrderItemResponse.OrderItemDiscountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discounted_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "discountedPrice")

  /**
   * 79 is the exact result length: 21 for the prefix, 57 for the nested type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("OrderResponse.OrderItemResponse.OrderItemDiscountResponse").append(')')
  }


  override fun fromJson(reader: JsonReader):
      OrderResponse.OrderItemResponse.OrderItemDiscountResponse {
      var discountedPrice: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
          }
          0 -> {
        // If the key repeats, the last value wins; a JSON null throws instead of being stored.
        discountedPrice = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("discountedPrice", "discounted_price", reader)
          }
        }
      }
      reader.endObject()
      // Absence can only be known after the whole object is consumed, so the missing-key error is
      // raised after endObject.
      return OrderResponse.OrderItemResponse.OrderItemDiscountResponse(
          discountedPrice = discountedPrice ?: throw missingProperty("discountedPrice",
              "discounted_price", reader)
      )
  }

  override fun toJson(writer: JsonWriter,
      value_: OrderResponse.OrderItemResponse.OrderItemDiscountResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("discounted_price")
      stringAdapter.toJson(writer, value_.discountedPrice)
      writer.endObject()
  }
}
