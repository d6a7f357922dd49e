/*
 * Reads and writes ChangeTaltaZoBody as a JSON object whose one key, state, must hold a non-null
 * string.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeTaltaZoBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeTaltaZoBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  override fun toString(): String = "GeneratedJsonAdapter(ChangeTaltaZoBody)"

  override fun fromJson(reader: JsonReader): ChangeTaltaZoBody {
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for state and -1 for any other key, so {"state":"x","extra":1} yields
      // state x and ignores extra.
      when (reader.selectName(options)) {
        0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without state, such as {}, fails here with a missing-property error.
    return ChangeTaltaZoBody(
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  /**
   * A null value is refused outright; to write a nullable value, callers need the nullSafe wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: ChangeTaltaZoBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
