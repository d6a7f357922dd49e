/*
 * Reads and writes CancelPricePlanChangeResponse as a JSON object whose keys title and message are
 * both required and non-null. One string adapter from the Moshi instance handles both values, and
 * the options table maps each key to its index for the read loop.
 */
package com.soltevio.remote.model.subscription.recurring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CancelPricePlanChangeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelPricePlanChangeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The capacity 51 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 29
   * for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CancelPricePlanChangeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CancelPricePlanChangeResponse {
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for title, 1 for message and -1 for any other key; a repeated key
      // overwrites the earlier value, and an explicit null throws at once.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancelPricePlanChangeResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CancelPricePlanChangeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
