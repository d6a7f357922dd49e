/*
 * Reads and writes ElmelinSetupResponse.ContentResponse, a flat object of seven string keys in
 * which value1, label1 and label2 are required and value2, info1, info2 and info3 may be null or
 * absent. Both adapter fields come from the same String lookup and differ only in whether the code
 * accepts null from them.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ElmelinSetupResponse_ContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElmelinSetupResponse.ContentResponse>() {
  /**
   * Indexes 0 to 6 here line up with the when branches, with value1 at 0 and label2 at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value1", "value2", "info1",
      "info2", "info3", "label1", "label2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value2")

  override fun toString(): String =
      "GeneratedJsonAdapter(ElmelinSetupResponse.ContentResponse)"

  /**
   * A required field can fail in two ways: a JSON null throws during the loop, and a missing key
   * throws after endObject.
   */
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
        0 -> value1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value1",
            "value1", reader)
        // Optional strings take the result as it is, so a JSON null and an absent key both leave
        // the field null.
        1 -> value2 = nullableStringAdapter.fromJson(reader)
        2 -> info1 = nullableStringAdapter.fromJson(reader)
        3 -> info2 = nullableStringAdapter.fromJson(reader)
        4 -> info3 = nullableStringAdapter.fromJson(reader)
        5 -> label1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label1",
            "label1", reader)
        6 -> label2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label2",
            "label2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"value1":"a","label1":"b","label2":"c"} builds a ContentResponse with value2 and
    // all three info fields null, while leaving out label2 throws a missing-property error.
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
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value1")
    stringAdapter.toJson(writer, value_.value1)
    writer.name("value2")
    // Optional strings are always named on write, and any null is passed on to the nullable
    // adapter.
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
