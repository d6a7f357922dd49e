/*
 * Converts SubscriptionItemResponse to and from a JSON object with six keys. uuid, is_primary,
 * tariff and msisdn are required, and mgm and current_price_plan are optional. fromJson reads the
 * keys in any order into nullable locals, passing nested objects to their own adapters, and builds
 * the item after the object closes. toJson writes all six keys in a fixed order.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.MsisdnResponse
import com.soltevio.remote.model.subscription.SubscriptionItemResponse.MgmSummaryResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SubscriptionItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionItemResponse>() {
  /**
   * selectName returns the index of a key in this list, from 0 for uuid to 5 for
   * current_price_plan, and the when branches depend on that order.
   */
  private val options: Options = Options.of("uuid", "is_primary", "tariff", "msisdn", "mgm",
      "current_price_plan")

  /**
   * This one String adapter is shared by uuid and tariff.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * The Boolean adapter gives a boxed value, so an explicit JSON null for is_primary can be told
   * apart and rejected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrimary")

  private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> =
      moshi.adapter(MsisdnResponse::class.java, emptySet(), "msisdn")

  /**
   * This adapter and the price plan adapter below are declared nullable, so a JSON null for mgm or
   * current_price_plan is stored without an error.
   */
  private val nullableMgmSummaryResponseAdapter: JsonAdapter<MgmSummaryResponse?> =
      moshi.adapter(MgmSummaryResponse::class.java, emptySet(), "mgm")

  private val nullableSubscriptionPricePlanResponseAdapter:
      JsonAdapter<SubscriptionPricePlanResponse?> =
      moshi.adapter(SubscriptionPricePlanResponse::class.java, emptySet(), "pricePlan")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SubscriptionItemResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionItemResponse {
    var uuid: String? = null
    var isPrimary: Boolean? = null
    var tariff: String? = null
    var msisdn: MsisdnResponse? = null
    var mgm: MgmSummaryResponse? = null
    var pricePlan: SubscriptionPricePlanResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                reader)
        }
        1 -> {
            // For example, "is_primary": null throws here and names the key is_primary, while
            // leaving the key out is caught later by missingProperty.
            isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
                "is_primary", reader)
        }
        2 -> {
            tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff", "tariff",
                reader)
        }
        3 -> {
            msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
                "msisdn", reader)
        }
        // The optional fields have no null check, so null and absence both leave the local as
        // null.
        4 -> mgm = nullableMgmSummaryResponseAdapter.fromJson(reader)
        5 -> pricePlan = nullableSubscriptionPricePlanResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"uuid":"a","is_primary":true,"tariff":"t","msisdn":{…}} builds an item with
    // mgm and pricePlan both null; dropping tariff would throw here.
    return SubscriptionItemResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "is_primary", reader),
        tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        mgm = mgm,
        pricePlan = pricePlan
    )
  }

  /**
   * Null items are rejected; nullSafe() is needed to write null.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("is_primary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("tariff")
    stringAdapter.toJson(writer, value_.tariff)
    writer.name("msisdn")
    msisdnResponseAdapter.toJson(writer, value_.msisdn)
    // mgm and current_price_plan are always named, and a null value is emitted or dropped
    // according to the writer's serializeNulls setting.
    writer.name("mgm")
    nullableMgmSummaryResponseAdapter.toJson(writer, value_.mgm)
    writer.name("current_price_plan")
    nullableSubscriptionPricePlanResponseAdapter.toJson(writer, value_.pricePlan)
    writer.endObject()
  }
}
