/*
 * Converts OrderStatusResponse to and from a JSON object with the one required string key status.
 * Unknown keys are skipped, and a null or absent status throws. The string itself is not checked
 * here, so any value reaches toEntity.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class OrderStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * 41 is the exact result length: 21 for the prefix, 19 for OrderStatusResponse and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderStatusResponse").append(')')
  }


  override fun fromJson(reader: JsonReader): OrderStatusResponse {
      var status: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
          }
          0 -> {
        // A repeated status key overwrites the earlier one.
        status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
          }
        }
      }
      reader.endObject()
      return OrderStatusResponse(
          status = status ?: throw missingProperty("status", "status", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: OrderStatusResponse?) {
      // Null input is rejected; wrap the adapter with nullSafe() to write nullable values.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      writer.endObject()
  }
}
