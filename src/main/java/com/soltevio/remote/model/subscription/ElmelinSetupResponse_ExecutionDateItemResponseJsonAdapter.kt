/*
 * Moshi adapter for ElmelinSetupResponse.ExecutionDateItemResponse. Its JSON name slug maps to the
 * Kotlin property executionDateType, and the value field is held in the local value_. fromJson
 * reads slug, label and value as required strings, reads range as an optional nested object
 * through nullableRangeResponseAdapter, and skips other names. toJson writes the four names back
 * in a fixed order.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ElmelinSetupResponse_ExecutionDateItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ElmelinSetupResponse.ExecutionDateItemResponse>() {
  /**
   * This order fixes the branch numbers: slug is 0, range 1, label 2 and value 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "range", "label", "value")

  /**
   * One string adapter serves slug, label and value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "executionDateType")

  /**
   * Delegates the nested range object, so the rules for its min and max come from the
   * RangeResponse adapter.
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
        0 -> {
          executionDateType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("executionDateType", "slug", reader)
        }
        1 -> {
          // An absent range and a JSON null range both leave range null without error.
          range = nullableRangeResponseAdapter.fromJson(reader)
        }
        2 -> {
          label = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("label", "label", reader)
        }
        3 -> {
          // Error messages for this field use the name value__, while the JSON key is value.
          value_ = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"slug":"s","label":"l","value":"v"} builds an item with range null, while dropping
    // label throws a missing-property error.
    return ElmelinSetupResponse.ExecutionDateItemResponse(
        executionDateType = executionDateType ?: throw Util.missingProperty("executionDateType",
            "slug", reader),
        range = range,
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ElmelinSetupResponse.ExecutionDateItemResponse?) {
    if (value_ == null) {
      // Null values are refused; nullSafe() is needed to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The property executionDateType is written under the JSON key slug, mirroring fromJson.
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
