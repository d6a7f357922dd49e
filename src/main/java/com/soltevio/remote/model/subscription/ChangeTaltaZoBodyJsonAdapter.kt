/*
 * Converts ChangeTaltaZoBody to and from a JSON object holding a single state string. fromJson
 * matches each name against options, reads state through stringAdapter and skips any other name.
 * It constructs the body once the object closes. toJson emits the same one field.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeTaltaZoBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangeTaltaZoBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  override fun toString(): String = "GeneratedJsonAdapter(ChangeTaltaZoBody)"

  override fun fromJson(reader: JsonReader): ChangeTaltaZoBody {
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for state throws instead of being accepted.
          state = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("state", "state", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} reaches here with state still null and throws a missing-property error
    // naming state.
    return ChangeTaltaZoBody(
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeTaltaZoBody?) {
    // Only non-null values are written; callers that need JSON null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
