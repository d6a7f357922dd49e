/*
 * Reads and writes the JSON object behind SubscriptionItemResponse. fromJson collects the six
 * known keys into nullable locals while scanning, then constructs the response after endObject.
 * uuid, is_primary, tariff and msisdn are required: a JSON null for any of them fails as soon as
 * it is read, and a missing one fails at construction. mgm and current_price_plan may be null or
 * absent. Nested msisdn, mgm and price plan objects are delegated to adapters obtained from the
 * Moshi instance at construction, and toJson emits the same six keys in the same order as the
 * options table.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonErrors
import textutil.StringBuilderUtils

public class SubscriptionItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionItemResponse>() {
    /**
     * Indices 0 to 5 in this table are the when branch numbers in fromJson, so adding or
     * reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid", "is_primary", "tariff", "msisdn", "mgm", "current_price_plan")

    /**
     * This adapter is shared by both string fields, uuid and tariff.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Requested for the primitive boolean type, to match the non-null Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPrimary")

    private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> =
        moshi.adapter(MsisdnResponse::class.java, emptySet(), "msisdn")

    private val nullableMgmSummaryResponseAdapter:
            JsonAdapter<SubscriptionItemResponse.MgmSummaryResponse?> =
        moshi.adapter(
            SubscriptionItemResponse.MgmSummaryResponse::class.java, emptySet(),
            "mgm"
        )

    private val nullableSubscriptionPricePlanResponseAdapter:
            JsonAdapter<SubscriptionPricePlanResponse?> = moshi.adapter(
        SubscriptionPricePlanResponse::class.java,
        emptySet(), "pricePlan"
    )

    public override fun fromJson(reader: JsonReader): SubscriptionItemResponse {
        var uuid: String? = null
        // Declared as Boolean? rather than Boolean so that an is_primary key that never appears
        // can be told apart from false.
        var isPrimary: Boolean? = null
        var tariff: String? = null
        var msisdn: MsisdnResponse? = null
        var mgm: SubscriptionItemResponse.MgmSummaryResponse? = null
        var pricePlan: SubscriptionPricePlanResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped, name and value alike. When a key repeats,
            // the later value replaces the earlier one, so for mgm or current_price_plan a later
            // explicit null clears an earlier object.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "uuid",
                        "uuid",
                        reader
                    )
                }

                1 -> {
                    isPrimary = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "isPrimary",
                        "is_primary", reader
                    )
                }

                2 -> {
                    tariff = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "tariff", "tariff",
                        reader
                    )
                }

                3 -> {
                    msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "msisdn",
                        "msisdn",
                        reader
                    )
                }

                4 -> {
                    mgm = nullableMgmSummaryResponseAdapter.fromJson(reader)
                }

                5 -> {
                    pricePlan = nullableSubscriptionPricePlanResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order. For example, a body with only uuid, is_primary and
        // tariff passes the loop but fails here on msisdn, before mgm or pricePlan are considered.
        return SubscriptionItemResponse(
            uuid =
            uuid ?: throw JsonErrors.missingProperty("uuid", "uuid", reader),
            isPrimary = isPrimary ?: throw JsonErrors.missingProperty("isPrimary", "is_primary", reader),
            tariff =
            tariff ?: throw JsonErrors.missingProperty("tariff", "tariff", reader),
            msisdn =
            msisdn ?: throw JsonErrors.missingProperty("msisdn", "msisdn", reader),
            mgm = mgm,
            pricePlan = pricePlan
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionItemResponse?) {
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
        writer.name("mgm")
        nullableMgmSummaryResponseAdapter.toJson(writer, value_.mgm)
        writer.name("current_price_plan")
        nullableSubscriptionPricePlanResponseAdapter.toJson(writer, value_.pricePlan)
        writer.endObject()
    }

    public override fun toString(): String =
        StringBuilderUtils.build(46, "GeneratedJsonAdapter(SubscriptionItemResponse)", "toString(...)")
}
