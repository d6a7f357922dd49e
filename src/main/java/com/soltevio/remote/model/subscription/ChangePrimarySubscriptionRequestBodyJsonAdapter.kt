/*
 * Reads and writes ChangePrimarySubscriptionRequestBody as a one-field JSON object. fromJson
 * matches each name in the object against options by index and hands the value to stringAdapter.
 * It builds the body only after endObject. toJson writes the single subscription_uuid name
 * followed by its value.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePrimarySubscriptionRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChangePrimarySubscriptionRequestBody>() {
  /**
   * Index 0 here is the 0 branch in fromJson, so reordering the names would change which branch
   * receives a field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionUuid")

  override fun toString(): String = "GeneratedJsonAdapter(ChangePrimarySubscriptionRequestBody)"

  override fun fromJson(reader: JsonReader): ChangePrimarySubscriptionRequestBody {
    var subscriptionUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for subscription_uuid fails at once instead of being stored.
          subscriptionUuid = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subscriptionUuid", "subscription_uuid", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared leaves subscriptionUuid null, so construction fails with a
    // missing-property error. A repeated field keeps the last value read.
    return ChangePrimarySubscriptionRequestBody(
        subscriptionUuid = subscriptionUuid ?: throw Util.missingProperty("subscriptionUuid",
            "subscription_uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangePrimarySubscriptionRequestBody?) {
    if (value_ == null) {
      // Nulls are refused here; wrapping this adapter with nullSafe() writes JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_uuid")
    stringAdapter.toJson(writer, value_.subscriptionUuid)
    writer.endObject()
  }
}
