/*
 * Converts OneTimeLoginResponse to and from a JSON object whose only known key is "message".
 * fromJson skips any other key. It fails if "message" is null or never appears. toJson writes just
 * that key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshi.Util

class OneTimeLoginResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OneTimeLoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): OneTimeLoginResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here straight away, while an absent key is detected only
        // after the loop ends.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue drop an unrecognised key together with its entire value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty is thrown when the object closed without a "message" key, for example on an
    // empty object.
    return OneTimeLoginResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * Null input throws rather than producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OneTimeLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OneTimeLoginResponse").append(')') }
}
