/*
 * Reads and writes a LabelsItemResponse as a JSON object with two optional keys, type and value.
 * fromJson keeps the latest value for each key in a nullable local and builds the item after
 * endObject. Absent keys and nulls both give null, and any other key is skipped.
 */
package com.soltevio.remote.model.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetInfoResponse_DetailsResponse_LabelsItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetInfoResponse.DetailsResponse.LabelsItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  /**
   * One nullable string adapter serves both type and value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(WidgetInfoResponse.DetailsResponse.LabelsItemResponse)"

  override fun fromJson(reader: JsonReader): WidgetInfoResponse.DetailsResponse.LabelsItemResponse {
    var type: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is type and index 1 is value, matching the order in options.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> value_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetInfoResponse.DetailsResponse.LabelsItemResponse(
        type = type,
        value = value_
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: WidgetInfoResponse.DetailsResponse.LabelsItemResponse?) {
    // Writing a null item throws, so nullable callers must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
