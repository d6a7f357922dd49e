/*
 * Reads and writes OrderResponse.CopyTexts JSON with Moshi. All four properties are required
 * strings and go through one shared string adapter. fromJson collects keys in any order and builds
 * the object after the JSON object closes. toJson writes the keys back in a fixed order.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResponse_CopyTextsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResponse.CopyTexts>() {
  /**
   * The positions 0 to 3 in this list are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label1", "label2", "value1",
      "value2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label1")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderResponse.CopyTexts").append(')') }

  /**
   * Example: {"label1":"a","label2":"b","value1":"c"} reads without error but then throws
   * missingProperty for value2. {"label1":null} fails with unexpectedNull as soon as that key is
   * read. Unknown keys are skipped, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): OrderResponse.CopyTexts {
    var label1: String? = null
    var label2: String? = null
    var value1: String? = null
    var value2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label1",
            "label1", reader)
        1 -> label2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label2",
            "label2", reader)
        2 -> value1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value1",
            "value1", reader)
        3 -> value2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value2",
            "value2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderResponse.CopyTexts(
        label1 = label1 ?: throw Util.missingProperty("label1", "label1", reader),
        label2 = label2 ?: throw Util.missingProperty("label2", "label2", reader),
        value1 = value1 ?: throw Util.missingProperty("value1", "value1", reader),
        value2 = value2 ?: throw Util.missingProperty("value2", "value2", reader),
        )
  }

  /**
   * A null value is rejected. All four keys are always written, in the order label1, label2,
   * value1, value2.
   */
  override fun toJson(writer: JsonWriter, value_: OrderResponse.CopyTexts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label1")
    stringAdapter.toJson(writer, value_.label1)
    writer.name("label2")
    stringAdapter.toJson(writer, value_.label2)
    writer.name("value1")
    stringAdapter.toJson(writer, value_.value1)
    writer.name("value2")
    stringAdapter.toJson(writer, value_.value2)
    writer.endObject()
  }
}
