/*
 * Reads and writes one entry of the execution-date list in ElmelinSetupResponse: the JSON keys
 * slug, label and value are required strings, and range is an optional nested object decoded by
 * its own adapter. The JSON key slug maps to the property executionDateType, and value maps to
 * value, which is held in the local value_ while reading.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ElmelinSetupResponse_ExecutionDateItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElmelinSetupResponse.ExecutionDateItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "range", "label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "executionDateType")

  /**
   * Nullable because range may be null or absent; the nested adapter still rejects a range object
   * that lacks min or max.
   */
  private val nullableRangeResponseAdapter:
      JsonAdapter<ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse?> =
      moshi.adapter(ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse::class.java,
      emptySet(), "range")

  override fun toString(): String =
      "GeneratedJsonAdapter(ElmelinSetupResponse.ExecutionDateItemResponse)"

  override fun fromJson(reader: JsonReader): ElmelinSetupResponse.ExecutionDateItemResponse {
    var executionDateType: String? = null
    var range: ElmelinSetupResponse.ExecutionDateItemResponse.RangeResponse? = null
    var label: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> executionDateType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("executionDateType", "slug", reader)
        // There is no null check, so {"slug":"s","range":null,"label":"l","value":"v"} yields an
        // item whose range is null.
        1 -> range = nullableRangeResponseAdapter.fromJson(reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // The error names the property value__ while the JSON key stays value.
        3 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so an item missing both slug and label reports slug.
    return ElmelinSetupResponse.ExecutionDateItemResponse(
        executionDateType = executionDateType ?: throw Util.missingProperty("executionDateType",
            "slug", reader),
        range = range,
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Writes the four keys in options order, and includes range even when it is null.
   */
  override
      fun toJson(writer: JsonWriter, value_: ElmelinSetupResponse.ExecutionDateItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.executionDateType)
    writer.name("range")
    nullableRangeResponseAdapter.toJson(writer, value_.range)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
