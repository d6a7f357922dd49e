/*
 * Converts a subscription JSON object into a SubscriptionResponse and back, delegating each nested
 * value to an adapter that the given Moshi instance supplies once, at construction. Reading walks
 * the object's keys in whatever order they arrive, matching each against the options table and
 * storing the decoded value in a local variable. Once the object is closed, those locals feed the
 * constructor: uuid, is_primary, tariff, state and msisdn must be present and non-null, while the
 * nine remaining keys may be absent or null. Writing emits all fourteen keys in a fixed order,
 * under the same JSON names that reading accepts, so a written value reads back into an equal set
 * of fields.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.MsisdnResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SubscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionResponse>() {
    /**
     * selectName returns the position of a matched key in this list, and fromJson's when branches
     * 0 to 13 depend on those positions. Inserting or reordering a name here without renumbering
     * the branches would route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "is_primary", "tariff", "state", "msisdn", "mobile_dashboard", "current_price_plan", "taltazo",
        "elmelin", "balance", "offer_topup", "buy_package", "custom_topup", "gb_sharing"
    )

    /**
     * One String adapter serves uuid, tariff and state; the trailing "uuid" is only the field name
     * handed to Moshi's lookup and does not restrict which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Boolean::class.javaPrimitiveType is the primitive boolean class, which exists for Boolean,
     * so the !! cannot fail here.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPrimary")

    private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> = moshi.adapter(MsisdnResponse::class.java, emptySet(), "msisdn")

    /**
     * This adapter and the ones declared after it are typed as nullable, and fromJson stores their
     * results without a null check, so these keys become optional fields.
     */
    private val nullableMobileDashboardResponseAdapter: JsonAdapter<SubscriptionResponse.MobileDashboardResponse?> = moshi.adapter(SubscriptionResponse.MobileDashboardResponse::class.java, emptySet(), "mobileDashboard")

    private val nullableSubscriptionPricePlanResponseAdapter: JsonAdapter<SubscriptionPricePlanResponse?> = moshi.adapter(SubscriptionPricePlanResponse::class.java, emptySet(), "pricePlan")

    private val nullableTaltaZoResponseAdapter: JsonAdapter<SubscriptionResponse.TaltaZoResponse?> = moshi.adapter(SubscriptionResponse.TaltaZoResponse::class.java, emptySet(), "taltaZo")

    private val nullableElmeLinResponseAdapter: JsonAdapter<SubscriptionResponse.ElmeLinResponse?> = moshi.adapter(SubscriptionResponse.ElmeLinResponse::class.java, emptySet(), "elmeLin")

    /**
     * The type is built as List<BalanceResponse> so that Moshi returns a list adapter, and each
     * element object is read through whichever adapter Moshi resolves for BalanceResponse.
     */
    private val nullableListOfBalanceResponseAdapter: JsonAdapter<List<SubscriptionResponse.BalanceResponse>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, SubscriptionResponse.BalanceResponse::class.java), emptySet(), "balances")

    private val nullableOfferTopUpResponseAdapter: JsonAdapter<SubscriptionResponse.OfferTopUpResponse?> = moshi.adapter(SubscriptionResponse.OfferTopUpResponse::class.java, emptySet(), "offerTopUp")

    private val nullableBuyPackageResponseAdapter: JsonAdapter<SubscriptionResponse.BuyPackageResponse?> = moshi.adapter(SubscriptionResponse.BuyPackageResponse::class.java, emptySet(), "buyPackage")

    private val nullableCustomTopUpResponseAdapter: JsonAdapter<SubscriptionResponse.CustomTopUpResponse?> = moshi.adapter(SubscriptionResponse.CustomTopUpResponse::class.java, emptySet(), "customTopUp")

    /**
     * This adapter fills the torriLin property, which is read from and written to the JSON key
     * "gb_sharing", not a key named after the property.
     */
    private val nullableTorriLinResponseAdapter: JsonAdapter<SubscriptionResponse.TorriLinResponse?> = moshi.adapter(SubscriptionResponse.TorriLinResponse::class.java, emptySet(), "torriLin")

    /**
     * The capacity of 42 is the exact length of the text: 21 characters for
     * "GeneratedJsonAdapter(", 20 for "SubscriptionResponse" and 1 for ")".
     */
    public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(SubscriptionResponse)") }

    /**
     * Reads a single JSON object and returns it as a SubscriptionResponse. If a key appears twice,
     * the later value overwrites the earlier one, because each branch simply reassigns its
     * variable.
     */
    public override fun fromJson(reader: JsonReader): SubscriptionResponse {
        // A null in these locals means "not seen yet". For the required fields, that null is what
        // the constructor call checks after the loop.
        var uuid: String? = null
        var isPrimary: Boolean? = null
        var tariff: String? = null
        var state: String? = null
        var msisdn: MsisdnResponse? = null
        var mobileDashboard: SubscriptionResponse.MobileDashboardResponse? = null
        var pricePlan: SubscriptionPricePlanResponse? = null
        var taltaZo: SubscriptionResponse.TaltaZoResponse? = null
        var elmeLin: SubscriptionResponse.ElmeLinResponse? = null
        var balances: List<SubscriptionResponse.BalanceResponse>? = null
        var offerTopUp: SubscriptionResponse.OfferTopUpResponse? = null
        var buyPackage: SubscriptionResponse.BuyPackageResponse? = null
        var customTopUp: SubscriptionResponse.CustomTopUpResponse? = null
        var torriLin: SubscriptionResponse.TorriLinResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with a null value fails at once with unexpectedNull,
                // which names both the Kotlin property and the JSON key; this is a separate error
                // from the key being absent.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary", "is_primary",
                    reader)
                2 -> tariff = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tariff", "tariff", reader)
                3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                4 -> msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn",
                    reader)
                // Optional keys accept a null result as is, and a key that never appears leaves
                // its variable null, so absent and null end up the same.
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
                    // selectName does not consume a key it cannot match, so skipName must run
                    // before skipValue drops the value. This keeps the reader aligned with the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before construction. That way a missing-property error
        // is raised only after every key has been seen, and the reader is left positioned past the
        // object.
        reader.endObject()
        // Example: {"uuid":"a","is_primary":true,"tariff":"t","state":"s","msisdn":{…},"x":1}
        // skips "x", leaves all nine optional fields null and builds normally, whereas the same
        // input without "state" throws missingProperty("state", "state").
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
     * Writes every property of the value in a fixed key order. The order here is independent of
     * the options order, but the key strings must match those in options for a round trip to work.
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionResponse?) {
        if (value_ == null) {
            // This adapter rejects a null value outright; callers that may hold null must wrap it
            // with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name() call must come directly before its value write, because the JsonWriter pairs
        // a pending name with the next value it receives.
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
        writer.name("gb_sharing")
        // gb_sharing carries the torriLin property, which mirrors index 13 in options.
        nullableTorriLinResponseAdapter.toJson(writer, value_.torriLin)
        writer.endObject()
    }
}
