/*
 * Moshi adapter for the nested RangeResponse of an execution-date item, a JSON object with
 * required min and max strings. fromJson matches names against options, reads both values through
 * one stringAdapter and skips other names. It checks that both are present after the object
 * closes. toJson writes min and then max. The execution-date item adapter requests RangeResponse
 * from Moshi for its range field.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.subscription.ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse

internal class ElmelinSetupResponse_ExecutionDateItemResponse_RangeResponseJsonAdapter(
  moshi: Moshi,
) :
    JsonAdapter<RangeResponse>() {
  /**
   * min is branch 0 and max is branch 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "min")

  override fun toString(): String =
      "GeneratedJsonAdapter(ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse)"

  override fun fromJson(reader: JsonReader): RangeResponse {
    var min: String? = null
    var max: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Values stay strings; no numeric parsing or comparison of min and max is done here.
          min = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        }
        1 -> {
          max = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"min":"1"} throws a missing-property error for max, and a repeated min keeps the
    // later value.
    return RangeResponse(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RangeResponse?) {
    // Null values are refused; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    stringAdapter.toJson(writer, value_.min)
    writer.name("max")
    stringAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
