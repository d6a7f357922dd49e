/*
 * Converts OrderStatusBody to and from a JSON object with the one required string key payload.
 * Unknown keys are skipped on read, and a null or absent payload throws.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OrderStatusBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  /**
   * 37 is the exact result length: 21 for the prefix, 15 for OrderStatusBody and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OrderStatusBody").append(')')
  }


  override fun fromJson(reader: JsonReader): OrderStatusBody {
      var payload: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
          }
          0 -> {
        // A repeated payload key overwrites the earlier one, while a JSON null throws.
        payload = stringAdapter.fromJson(reader) ?: throw unexpectedNull("payload", "payload",
            reader)
          }
        }
      }
      reader.endObject()
      return OrderStatusBody(
          payload = payload ?: throw missingProperty("payload", "payload", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: OrderStatusBody?) {
      // Null input is rejected rather than written as JSON null.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("payload")
      stringAdapter.toJson(writer, value_.payload)
      writer.endObject()
  }
}
