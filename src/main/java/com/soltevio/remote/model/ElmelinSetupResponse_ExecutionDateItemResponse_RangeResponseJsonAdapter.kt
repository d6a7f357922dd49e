/*
 * Reads and writes the min and max bounds of an execution-date range as two required strings, kept
 * as text without parsing or comparing them.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class
ElmelinSetupResponse_ExecutionDateItemResponse_RangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse>() {
  // min is index 0 and max is index 1 in the results of selectName.
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "min")

  override fun toString(): String =
      "GeneratedJsonAdapter(ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse)"

  override
      fun fromJson(reader: JsonReader): ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse {
    var min: String? = null
    var max: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either bound throws at once, naming the bound and the reader path.
        0 -> min = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
            reader)
        1 -> max = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"min":"1","max":"5"} gives min "1" and max "5", while {"min":"1"} throws a
    // missing-property error for max.
    return ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  override fun
      toJson(writer: JsonWriter, value_: ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse?) {
    // A null range is refused; writing one needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The bounds are written in a fixed order, min then max.
    writer.beginObject()
    writer.name("min")
    stringAdapter.toJson(writer, value_.min)
    writer.name("max")
    stringAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}
