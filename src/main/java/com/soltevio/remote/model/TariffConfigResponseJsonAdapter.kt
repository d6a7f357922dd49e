/*
 * Reads and writes the JSON object for a tariff configuration, mapping the keys price_plans,
 * custom, packages and tariff onto a TariffConfigResponse. The Moshi instance passed in supplies
 * one delegate adapter per field type. fromJson walks the object once, hands each recognised value
 * to its delegate and keeps the results in local variables until the object closes. custom and
 * tariff are required and may not be null, while the two lists may be absent or null. toJson
 * writes the four keys in a fixed order and passes null lists to their adapters.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.Util

class TariffConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffConfigResponse>() {
  /**
   * selectName returns a name's index in this list, so the case numbers in fromJson depend on this
   * order; reordering names without changing the when branches would route values to the wrong
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price_plans", "custom",
      "packages", "tariff")

  private val nullableListOfPricePlanResponseAdapter: JsonAdapter<List<PricePlanResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PricePlanResponse::class.java),
      emptySet(), "pricePlans")

  private val customPlanOfferResponseAdapter: JsonAdapter<CustomPlanOfferResponse> =
      moshi.adapter(CustomPlanOfferResponse::class.java, emptySet(), "custom")

  private val nullableListOfDataPackageResponseAdapter:
      JsonAdapter<List<TariffConfigResponse.DataPackageResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TariffConfigResponse.DataPackageResponse::class.java), emptySet(), "packages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tariff")

  override fun fromJson(reader: JsonReader): TariffConfigResponse {
    var pricePlans: List<PricePlanResponse>? = null
    var custom: CustomPlanOfferResponse? = null
    var packages: List<TariffConfigResponse.DataPackageResponse>? = null
    var tariff: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave pricePlans null, which the constructor accepts.
        0 -> pricePlans = nullableListOfPricePlanResponseAdapter.fromJson(reader)
        1 -> {
          // An explicit null for custom fails here, as soon as it is read; a missing key is only
          // caught after the loop.
          custom = customPlanOfferResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "custom", "custom", reader)
        }
        2 -> packages = nullableListOfDataPackageResponseAdapter.fromJson(reader)
        3 -> {
          tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff", "tariff",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null because their key never appeared throw here; for example an
    // object holding only "tariff":"x" fails on custom.
    return TariffConfigResponse(
        pricePlans = pricePlans,
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader),
        packages = packages,
        tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader)
    )
  }

  /**
   * Null values are rejected rather than written; callers that need JSON null wrap this adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TariffConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price_plans")
    nullableListOfPricePlanResponseAdapter.toJson(writer, value_.pricePlans)
    writer.name("custom")
    customPlanOfferResponseAdapter.toJson(writer, value_.custom)
    writer.name("packages")
    nullableListOfDataPackageResponseAdapter.toJson(writer, value_.packages)
    writer.name("tariff")
    stringAdapter.toJson(writer, value_.tariff)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TariffConfigResponse)"
}
