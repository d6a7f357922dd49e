/*
 * Converts the nested mgm summary to and from JSON through four keys. state, discount_value and
 * discount_currency are required, and discount_copy may be null or missing. fromJson gives state
 * to the enum adapter and the strings to two String adapters, then checks the required fields
 * after endObject. toJson writes the four keys in the same fixed order.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.subscription.SubscriptionItemResponse.MgmSummaryResponse.MgmStateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SubscriptionItemResponse_MgmSummaryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionItemResponse.MgmSummaryResponse>() {
  /**
   * Indices 0 to 3 follow this list, so state is 0 and discount_currency is 3 in the when below.
   */
  private val options: Options = Options.of("state", "discount_value", "discount_copy",
      "discount_currency")

  private val mgmStateResponseAdapter: JsonAdapter<MgmStateResponse> =
      moshi.adapter(MgmStateResponse::class.java, emptySet(), "state")

  /**
   * The non-null String adapter is used for both discount_value and discount_currency.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "discountValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discountCopy")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("SubscriptionItemResponse.MgmSummaryResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionItemResponse.MgmSummaryResponse {
    var state: MgmStateResponse? = null
    var discountValue: String? = null
    var discountCopy: String? = null
    var discountCurrency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The state string is turned into a MgmStateResponse constant through its @Json names;
            // a JSON null fails immediately.
            state = mgmStateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                "state", reader)
        }
        1 -> {
            discountValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountValue",
                "discount_value", reader)
        }
        // discount_copy is the only field allowed to be null, so a null or missing value is kept
        // as null.
        2 -> discountCopy = nullableStringAdapter.fromJson(reader)
        3 -> {
            discountCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountCurrency",
                "discount_currency", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field that never appeared throws missingProperty, naming both the property and
    // its JSON key.
    return SubscriptionItemResponse.MgmSummaryResponse(
        state = state ?: throw Util.missingProperty("state", "state", reader),
        discountValue = discountValue ?: throw Util.missingProperty("discountValue",
            "discount_value", reader),
        discountCopy = discountCopy,
        discountCurrency = discountCurrency ?: throw Util.missingProperty("discountCurrency",
            "discount_currency", reader)
    )
  }

  /**
   * Null summaries are rejected here; the nullable adapter in the item adapter takes care of a
   * null mgm before this point is reached.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionItemResponse.MgmSummaryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    mgmStateResponseAdapter.toJson(writer, value_.state)
    writer.name("discount_value")
    stringAdapter.toJson(writer, value_.discountValue)
    writer.name("discount_copy")
    nullableStringAdapter.toJson(writer, value_.discountCopy)
    writer.name("discount_currency")
    stringAdapter.toJson(writer, value_.discountCurrency)
    writer.endObject()
  }
}
