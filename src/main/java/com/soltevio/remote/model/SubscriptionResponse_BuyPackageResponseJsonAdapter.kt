/*
 * Converts BuyPackageResponse, whose only content is the disabled flag mapped to isDisabled. Any
 * other keys are skipped while reading, and writing always emits the single disabled key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.soltevio.remote.model.SubscriptionResponse.BuyPackageResponse

/**
 * Generated adapter is not thread safe. This can be changed in the generated file
 * by adding the `synchronized` modifier to the `fromJson` and `toJson` functions.
 */
@Suppress("DEPRECATION")
class SubscriptionResponse_BuyPackageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyPackageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disabled")

  /**
   * The boxed Boolean class lets a JSON null through as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "isDisabled")

  override fun fromJson(reader: JsonReader): BuyPackageResponse {
    var isDisabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both an absent key and a null leave isDisabled null, so an empty object {} still
        // produces a BuyPackageResponse; nothing here is required.
        0 -> isDisabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuyPackageResponse(
        isDisabled = isDisabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuyPackageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disabled")
    // A null isDisabled is handed to the delegate rather than omitted here.
    nullableBooleanAdapter.toJson(writer, value_.isDisabled)
    writer.endObject()
  }

  /**
   * Capacity 61 = 21 for the prefix + 39 for "SubscriptionResponse.BuyPackageResponse" + 1 for
   * ')'.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SubscriptionResponse.BuyPackageResponse")
      .append(')') }
}
