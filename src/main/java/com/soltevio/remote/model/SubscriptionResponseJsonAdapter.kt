/*
 * Converts SubscriptionResponse to and from a JSON object, mapping snake_case keys such as
 * is_primary, current_price_plan and gb_sharing onto the model's properties. Reading matches each
 * key against a fixed option table and hands its value to a per-type delegate adapter, which is
 * obtained from the Moshi instance at construction. The model is built only after the whole object
 * has been consumed. Writing emits the same keys in table order through the same delegates. Five
 * properties are required, and the other nine may be absent or null.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.SubscriptionResponse.TaltaZoResponse
import com.soltevio.remote.model.SubscriptionResponse.ElmeLinResponse
import com.soltevio.remote.model.SubscriptionResponse.BalanceResponse
import com.soltevio.remote.model.SubscriptionResponse.BuyPackageResponse
import com.soltevio.remote.model.SubscriptionResponse.CustomTopUpResponse
import com.soltevio.remote.model.SubscriptionResponse.TorriLinResponse
import com.soltevio.remote.model.SubscriptionResponse.MobileDashboardResponse
import com.soltevio.remote.model.SubscriptionResponse.OfferTopUpResponse

/**
 * Generated adapter is not thread safe. This can be changed in the generated file
 * by adding the `synchronized` modifier to the `fromJson` and `toJson` functions.
 */
@Suppress("DEPRECATION")
class SubscriptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; inserting or reordering a name shifts every later branch. For
   * example, "msisdn" is at position 4 and lands in branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "is_primary", "tariff",
      "state", "msisdn", "mobile_dashboard", "current_price_plan", "taltazo", "elmelin",
      "balance", "offer_topup", "buy_package", "custom_topup", "gb_sharing")

  /**
   * One String delegate serves uuid, tariff and state; the trailing name only labels the lookup,
   * which is why it says "uuid" even though other properties share the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * Looked up by the primitive boolean class, matching the non-null isPrimary property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPrimary")

  private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> = moshi.adapter(
      MsisdnResponse::class.java, emptySet(), "msisdn")

  /**
   * Each nullable delegate passes an explicit JSON null through as null instead of throwing, which
   * is how the optional properties accept null values.
   */
  private val nullableMobileDashboardResponseAdapter: JsonAdapter<MobileDashboardResponse?> =
      moshi.adapter(MobileDashboardResponse::class.java, emptySet(), "mobileDashboard")

  private val nullableSubscriptionPricePlanResponseAdapter:
      JsonAdapter<SubscriptionPricePlanResponse?> = moshi.adapter(
      SubscriptionPricePlanResponse::class.java, emptySet(), "pricePlan")

  private val nullableTaltaZoResponseAdapter: JsonAdapter<TaltaZoResponse?> =
      moshi.adapter(TaltaZoResponse::class.java, emptySet(), "taltaZo")

  private val nullableElmeLinResponseAdapter: JsonAdapter<ElmeLinResponse?> =
      moshi.adapter(ElmeLinResponse::class.java, emptySet(), "elmeLin")

  /**
   * The list type is built at runtime with Types.newParameterizedType so the delegate knows its
   * elements are BalanceResponse; it is read from the JSON key balance.
   */
  private val nullableListOfBalanceResponseAdapter: JsonAdapter<List<BalanceResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BalanceResponse::class.java),
      emptySet(), "balances")

  private val nullableOfferTopUpResponseAdapter: JsonAdapter<OfferTopUpResponse?> =
      moshi.adapter(OfferTopUpResponse::class.java, emptySet(), "offerTopUp")

  private val nullableBuyPackageResponseAdapter: JsonAdapter<BuyPackageResponse?> =
      moshi.adapter(BuyPackageResponse::class.java, emptySet(), "buyPackage")

  private val nullableCustomTopUpResponseAdapter: JsonAdapter<CustomTopUpResponse?> =
      moshi.adapter(CustomTopUpResponse::class.java, emptySet(), "customTopUp")

  private val nullableTorriLinResponseAdapter: JsonAdapter<TorriLinResponse?> =
      moshi.adapter(TorriLinResponse::class.java, emptySet(), "torriLin")

  override fun fromJson(reader: JsonReader): SubscriptionResponse {
    // Every property starts as null, which also serves as a "not seen yet" marker for the required
    // properties checked after the loop.
    var uuid: String? = null
    var isPrimary: Boolean? = null
    var tariff: String? = null
    var state: String? = null
    var msisdn: MsisdnResponse? = null
    var mobileDashboard: MobileDashboardResponse? = null
    var pricePlan: SubscriptionPricePlanResponse? = null
    var taltaZo: TaltaZoResponse? = null
    var elmeLin: ElmeLinResponse? = null
    var balances: List<BalanceResponse>? = null
    var offerTopUp: OfferTopUpResponse? = null
    var buyPackage: BuyPackageResponse? = null
    var customTopUp: CustomTopUpResponse? = null
    var torriLin: TorriLinResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known key, or -1 for any other key. If a key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // For a required property, an explicit JSON null fails at once with unexpectedNull, which
        // names both the Kotlin property and the JSON key. An absent key is caught later by
        // missingProperty.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
            "is_primary", reader)
        2 -> tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff",
            "tariff", reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        4 -> msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
            "msisdn", reader)
        // Optional properties accept both null and absence, and are stored as read.
        5 -> mobileDashboard = nullableMobileDashboardResponseAdapter.fromJson(reader)
        6 -> pricePlan = nullableSubscriptionPricePlanResponseAdapter.fromJson(reader)
        7 -> taltaZo = nullableTaltaZoResponseAdapter.fromJson(reader)
        8 -> elmeLin = nullableElmeLinResponseAdapter.fromJson(reader)
        9 -> balances = nullableListOfBalanceResponseAdapter.fromJson(reader)
        10 -> offerTopUp = nullableOfferTopUpResponseAdapter.fromJson(reader)
        11 -> buyPackage = nullableBuyPackageResponseAdapter.fromJson(reader)
        12 -> customTopUp = nullableCustomTopUpResponseAdapter.fromJson(reader)
        13 -> torriLin = nullableTorriLinResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together with skipName, this consumes the unrecognised pair so the reader stays
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the result is built, so the reader is positioned past
    // this object for whatever reads next.
    reader.endObject()
    // Required properties are checked in argument order, so the first missing one is the one
    // reported. For example, {"uuid":"a","is_primary":true} fails on tariff.
    return SubscriptionResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "is_primary", reader),
        tariff = tariff ?: throw Util.missingProperty("tariff", "tariff", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
        mobileDashboard = mobileDashboard,
        pricePlan = pricePlan,
        taltaZo = taltaZo,
        elmeLin = elmeLin,
        balances = balances,
        offerTopUp = offerTopUp,
        buyPackage = buyPackage,
        customTopUp = customTopUp,
        torriLin = torriLin
    )
  }

  /**
   * A null model is rejected rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including optional ones whose nulls go to their delegates. Key names
    // must stay identical to the option table so that the output reads back through fromJson.
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("is_primary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("tariff")
    stringAdapter.toJson(writer, value_.tariff)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("msisdn")
    msisdnResponseAdapter.toJson(writer, value_.msisdn)
    writer.name("mobile_dashboard")
    nullableMobileDashboardResponseAdapter.toJson(writer, value_.mobileDashboard)
    writer.name("current_price_plan")
    nullableSubscriptionPricePlanResponseAdapter.toJson(writer, value_.pricePlan)
    writer.name("taltazo")
    nullableTaltaZoResponseAdapter.toJson(writer, value_.taltaZo)
    writer.name("elmelin")
    nullableElmeLinResponseAdapter.toJson(writer, value_.elmeLin)
    writer.name("balance")
    nullableListOfBalanceResponseAdapter.toJson(writer, value_.balances)
    writer.name("offer_topup")
    nullableOfferTopUpResponseAdapter.toJson(writer, value_.offerTopUp)
    writer.name("buy_package")
    nullableBuyPackageResponseAdapter.toJson(writer, value_.buyPackage)
    writer.name("custom_topup")
    nullableCustomTopUpResponseAdapter.toJson(writer, value_.customTopUp)
    // torriLin is written under gb_sharing, the same key that fills it while reading.
    writer.name("gb_sharing")
    nullableTorriLinResponseAdapter.toJson(writer, value_.torriLin)
    writer.endObject()
  }

  /**
   * Capacity 42 = 21 for the prefix + 20 for "SubscriptionResponse" + 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubscriptionResponse").append(')') }
}
