/*
 * Reads and writes a PropertiesItemResponse JSON object in which icon is required and alert,
 * label, value and value_suffix are optional. fromJson collects the keys in any order into
 * nullable locals and builds the item after endObject. If icon is an explicit null, it fails at
 * once; if icon is absent, it fails after the loop. The optional fields simply stay null.
 */
package com.soltevio.remote.model.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetInfoResponse_DetailsResponse_PropertiesItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetInfoResponse.DetailsResponse.PropertiesItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "alert", "label", "value",
      "value_suffix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read as null; the primitive
   * boolean type would reject it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "alert")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun toString(): String = "GeneratedJsonAdapter(WidgetInfoResponse.DetailsResponse.PropertiesItemResponse)"

  override fun fromJson(reader: JsonReader):
      WidgetInfoResponse.DetailsResponse.PropertiesItemResponse {
    var icon: String? = null
    var alert: Boolean? = null
    var label: String? = null
    var value_: String? = null
    var valueSuffix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        // An explicit "icon": null throws here, and the error names both the property and its JSON
        // key.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        1 -> alert = nullableBooleanAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        3 -> value_ = nullableStringAdapter.fromJson(reader)
        4 -> valueSuffix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"alert": true} fills alert and leaves the other optional fields null, but
    // still throws missingProperty for icon.
    return WidgetInfoResponse.DetailsResponse.PropertiesItemResponse(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        alert = alert,
        label = label,
        value = value_,
        valueSuffix = valueSuffix
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: WidgetInfoResponse.DetailsResponse.PropertiesItemResponse?) {
    // Writing a null item throws, so nullable callers need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("alert")
    nullableBooleanAdapter.toJson(writer, value_.alert)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("value_suffix")
    nullableStringAdapter.toJson(writer, value_.valueSuffix)
    writer.endObject()
  }
}
