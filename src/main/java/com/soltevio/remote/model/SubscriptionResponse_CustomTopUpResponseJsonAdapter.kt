/*
 * Reads and writes a CustomTopUpResponse as a JSON object with one optional key, "disabled", which
 * maps to isDisabled. fromJson accepts keys in any order and ignores unknown ones, while toJson
 * always writes only that key. The Moshi instance is used once, at construction, to get the
 * nullable Boolean adapter that both methods then share.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionResponse_CustomTopUpResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionResponse.CustomTopUpResponse>() {
  private val options = JsonReader.Options.of("disabled")

  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isDisabled")

  override fun toString(): String =
      "GeneratedJsonAdapter(SubscriptionResponse.CustomTopUpResponse)"


  override fun fromJson(reader: JsonReader): SubscriptionResponse.CustomTopUpResponse {
    reader.beginObject()

    var isDisabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A missing key and a JSON null both leave isDisabled null. If the key appears twice, the
        // last value wins.
        0 -> isDisabled = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SubscriptionResponse.CustomTopUpResponse(isDisabled)
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.CustomTopUpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value_.isDisabled)
    writer.endObject()
  }
}
