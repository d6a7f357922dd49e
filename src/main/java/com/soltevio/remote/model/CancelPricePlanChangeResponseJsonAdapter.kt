/*
 * Converts CancelPricePlanChangeResponse to and from a JSON object with two required string keys,
 * title and message, using one shared String adapter for both.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelPricePlanChangeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelPricePlanChangeResponse>() {
  /**
   * The order of these keys must match the when branches in fromJson, because selectName returns
   * the index of the matched name or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(CancelPricePlanChangeResponse)"

  override fun fromJson(reader: JsonReader): CancelPricePlanChangeResponse {
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null makes the String adapter return null, which is thrown as an unexpected-null
        // error naming the property and the reader path.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null and fails here; a repeated key keeps its last value,
    // so {"message":"a","title":"t","message":"b"} yields message b.
    return CancelPricePlanChangeResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelPricePlanChangeResponse?) {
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
