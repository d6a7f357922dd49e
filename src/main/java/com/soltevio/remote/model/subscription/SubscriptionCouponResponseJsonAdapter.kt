/*
 * Converts SubscriptionCouponResponse to and from a JSON object with two required string keys,
 * code and description. fromJson collects them in any order, skips unknown keys, and rejects both
 * an explicit null and a missing key. toJson writes code and then description.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SubscriptionCouponResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionCouponResponse>() {
  /**
   * selectName returns 0 for code and 1 for description, matching the when branches below.
   */
  private val options: Options = Options.of("code", "description")

  /**
   * A single String adapter serves both fields, which is why both branches and both writes go
   * through it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubscriptionCouponResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionCouponResponse {
    var code: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                reader)
        }
        1 -> {
            // An explicit null description throws here instead of being stored.
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A coupon object with only a code, such as {"code":"X"}, reaches this point with description
    // still null and throws missingProperty.
    return SubscriptionCouponResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionCouponResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
