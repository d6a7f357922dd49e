/*
 * Moshi adapter for ElmelinSetupResponse.ContentResponse, a seven-field JSON object. In it value1,
 * label1 and label2 are required strings, and value2, info1, info2 and info3 may be null or
 * absent. fromJson reads the names in any order via options, sending required fields through
 * stringAdapter and optional ones through nullableStringAdapter. It checks the required fields
 * only after the object ends. toJson writes all seven names in a fixed order.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ElmelinSetupResponse_ContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ElmelinSetupResponse.ContentResponse>() {
  /**
   * Name positions map to the branches in fromJson, from value1 at 0 through label2 at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value1", "value2", "info1",
      "info2", "info3", "label1", "label2")

  /**
   * Shared by the three required fields value1, label1 and label2.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value1")

  /**
   * Uses the same String type as stringAdapter but is typed nullable, so value2 and the three info
   * fields may hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value2")

  override fun toString(): String = "GeneratedJsonAdapter(ElmelinSetupResponse.ContentResponse)"

  override fun fromJson(reader: JsonReader): ElmelinSetupResponse.ContentResponse {
    var value1: String? = null
    var value2: String? = null
    var info1: String? = null
    var info2: String? = null
    var info3: String? = null
    var label1: String? = null
    var label2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value1", "value1",
              reader)
        }
        1 -> {
          // A JSON null leaves value2 null, and no error is raised; the same holds for the info
          // fields below.
          value2 = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          info1 = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          info2 = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          info3 = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          label1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label1", "label1",
              reader)
        }
        6 -> {
          label2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label2", "label2",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields pass through unchecked, while missing required ones throw. Example:
    // {"value1":"x","label1":"y"} fails on label2.
    return ElmelinSetupResponse.ContentResponse(
        value1 = value1 ?: throw Util.missingProperty("value1", "value1", reader),
        value2 = value2,
        info1 = info1,
        info2 = info2,
        info3 = info3,
        label1 = label1 ?: throw Util.missingProperty("label1", "label1", reader),
        label2 = label2 ?: throw Util.missingProperty("label2", "label2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ElmelinSetupResponse.ContentResponse?) {
    if (value_ == null) {
      // Null values are refused; nullSafe() is needed to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value1")
    stringAdapter.toJson(writer, value_.value1)
    writer.name("value2")
    // Optional fields are written through the nullable adapter, so a null value2 or info field
    // does not throw here.
    nullableStringAdapter.toJson(writer, value_.value2)
    writer.name("info1")
    nullableStringAdapter.toJson(writer, value_.info1)
    writer.name("info2")
    nullableStringAdapter.toJson(writer, value_.info2)
    writer.name("info3")
    nullableStringAdapter.toJson(writer, value_.info3)
    writer.name("label1")
    stringAdapter.toJson(writer, value_.label1)
    writer.name("label2")
    stringAdapter.toJson(writer, value_.label2)
    writer.endObject()
  }
}
