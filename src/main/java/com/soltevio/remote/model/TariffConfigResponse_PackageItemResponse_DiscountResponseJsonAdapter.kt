/*
 * Handles the discount object of a package item, whose only recognised key is discounted_price,
 * converting it to and from DiscountResponse. fromJson skips any other key and throws if
 * discounted_price is absent or null. toJson writes an object with that single key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.Util

class TariffConfigResponse_PackageItemResponse_DiscountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffConfigResponse.PackageItemResponse.DiscountResponse>() {
  /**
   * With a single option, selectName returns 0 for discounted_price and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discounted_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "discountedPrice")

  override fun fromJson(reader: JsonReader):
      TariffConfigResponse.PackageItemResponse.DiscountResponse {
    var discountedPrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Moshi's string reading also accepts a JSON number and returns its text, so 9.99
          // arrives as "9.99".
          discountedPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "discountedPrice", "discounted_price", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with discountedPrice still null and fails as a missing
    // property.
    return TariffConfigResponse.PackageItemResponse.DiscountResponse(
        discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice",
            "discounted_price", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: TariffConfigResponse.PackageItemResponse.DiscountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discounted_price")
    stringAdapter.toJson(writer, value_.discountedPrice)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(TariffConfigResponse.PackageItemResponse.DiscountResponse)"
}
