/*
 * Converts a JSON object holding one uuid string to and from
 * ProfileResponse.ProfileSubscriptionResponse through Moshi. Reading walks the object's keys,
 * keeps the uuid value and skips every other key, and builds the object only once the closing
 * brace is consumed. Writing emits the single field through the same string adapter.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileResponse_ProfileSubscriptionResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProfileResponse.ProfileSubscriptionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "uuid")

  override fun toString(): String =
    buildString(65) {
      append("GeneratedJsonAdapter(").append("ProfileResponse.ProfileSubscriptionResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ProfileResponse.ProfileSubscriptionResponse {
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for uuid fails here at once, while an absent key fails later at
          // construction; a repeated key keeps its last value.
          uuid =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse.ProfileSubscriptionResponse(uuid = uuid
      ?: throw Util.missingProperty("uuid", "uuid", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.ProfileSubscriptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
