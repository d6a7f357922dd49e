/*
 * Reads and writes an OfferTopUpResponse as a JSON object whose only recognised key, "disabled",
 * holds an optional boolean for isDisabled. fromJson skips any other keys. toJson writes just that
 * one key and passes a null isDisabled on as JSON null.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionResponse_OfferTopUpResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionResponse.OfferTopUpResponse>() {
  private val options = JsonReader.Options.of("disabled")

  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isDisabled")

  override fun toString(): String =
      "GeneratedJsonAdapter(SubscriptionResponse.OfferTopUpResponse)"


  override fun fromJson(reader: JsonReader): SubscriptionResponse.OfferTopUpResponse {
    reader.beginObject()

    var isDisabled: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isDisabled = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SubscriptionResponse.OfferTopUpResponse(isDisabled)
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.OfferTopUpResponse?) {
    // This adapter cannot write a null value_ itself. The caller must wrap it with nullSafe() to
    // get JSON null instead of this exception.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value_.isDisabled)
    writer.endObject()
  }
}
