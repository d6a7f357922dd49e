/*
 * Reads and writes a RecurringPricePlanDetailsResponse. Its JSON object carries an optional string
 * list under "feature_lines", a required nested object under "rlah" and an optional string under
 * "discount_price_prefix". The nested object is handed to whatever adapter Moshi returns for
 * RecurringPricePlanDataResponse, so that type's own rules apply inside "rlah". Only pricePlanData
 * is enforced. The other two fields stay null when their key is absent or holds a JSON null.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import json.JsonErrors

public class PricePlanResponse_RecurringPricePlanDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PricePlanResponse.RecurringPricePlanDetailsResponse>() {
  /**
   * selectName yields indices 0, 1 and 2 in this key order, and they must line up with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature_lines", "rlah",
      "discount_price_prefix")

  /**
   * The List type is built with Types.newParameterizedType so that Moshi resolves an adapter for a
   * list of strings rather than a raw List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "featureLines")

  /**
   * This adapter is resolved from Moshi once, at construction, and is reused for every "rlah"
   * value.
   */
  private val recurringPricePlanDataResponseAdapter: JsonAdapter<PricePlanResponse.RecurringPricePlanDataResponse>
      = moshi.adapter(PricePlanResponse.RecurringPricePlanDataResponse::class.java, emptySet(),
      "pricePlanData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discountPricePrefix")

  /**
   * 73 is the exact length of the result: 21 for the prefix, 51 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("PricePlanResponse.RecurringPricePlanDetailsResponse")
      .append(')') }

  override fun fromJson(reader: JsonReader): PricePlanResponse.RecurringPricePlanDetailsResponse {
    var featureLines: List<String>? = null
    var pricePlanData: PricePlanResponse.RecurringPricePlanDataResponse? = null
    var discountPricePrefix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a JSON null and a missing key both leave featureLines null.
        0 -> featureLines = nullableListOfStringAdapter.fromJson(reader)
        // An explicit null under "rlah" throws here. An absent "rlah" key throws missingProperty
        // once the object is closed.
        1 -> pricePlanData = recurringPricePlanDataResponseAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("pricePlanData", "rlah", reader)
        // An empty string is kept as is. Only a null or absent value leaves discountPricePrefix
        // null.
        2 -> discountPricePrefix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PricePlanResponse.RecurringPricePlanDetailsResponse(
        featureLines = featureLines,
        pricePlanData = pricePlanData ?: throw JsonErrors.missingProperty("pricePlanData", "rlah", reader),
        discountPricePrefix = discountPricePrefix
    )
  }

  /**
   * All three keys are written in fixed order. For a null featureLines or discountPricePrefix, the
   * name is followed by a null value, and the writer keeps or drops that pair according to its
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PricePlanResponse.RecurringPricePlanDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature_lines")
    nullableListOfStringAdapter.toJson(writer, value_.featureLines)
    writer.name("rlah")
    recurringPricePlanDataResponseAdapter.toJson(writer, value_.pricePlanData)
    writer.name("discount_price_prefix")
    nullableStringAdapter.toJson(writer, value_.discountPricePrefix)
    writer.endObject()
  }
}
