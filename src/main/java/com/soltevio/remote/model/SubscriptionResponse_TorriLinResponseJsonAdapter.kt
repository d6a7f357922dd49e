/*
 * Maps TorriLinResponse, a type with no properties, to and from JSON objects without reading any
 * values from the input. Input that is not an object, such as an array or null, fails at
 * beginObject instead of producing a value.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionResponse_TorriLinResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionResponse.TorriLinResponse>() {
  /**
   * With no names here, the -1 branch is the only one reachable. skipValue also consumes any
   * nested objects or arrays under each key.
   */
  private val options = JsonReader.Options.of()

  override fun toString(): String = "GeneratedJsonAdapter(SubscriptionResponse.TorriLinResponse)"


  /**
   * Any object, even an empty one, yields a TorriLinResponse with no state. toJson always writes
   * an empty object.
   */
  override fun fromJson(reader: JsonReader): SubscriptionResponse.TorriLinResponse {
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionResponse.TorriLinResponse()
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.TorriLinResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
