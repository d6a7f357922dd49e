/*
 * Reads and writes the JSON object behind SubscriptionOfferResponse. fromJson collects msisdn,
 * price_plan, is_price_plan_expired, state and subscription_offer_state into locals during one
 * pass, then constructs the response after endObject. The first four are required: each fails on
 * an explicit null when read, or on absence at the end. subscription_offer_state may be null or
 * missing. toJson writes the five keys in options order and delegates the nested msisdn and
 * offer-state objects to their adapters.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonErrors
import textutil.StringBuilderUtils

public class SubscriptionOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionOfferResponse>() {
    /**
     * Positions here are the selectName results that the when branches match, from 0 for msisdn
     * through 4 for subscription_offer_state.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("msisdn", "price_plan", "is_price_plan_expired", "state",
            "subscription_offer_state")

    private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> =
        moshi.adapter(MsisdnResponse::class.java, emptySet(), "msisdn")

    /**
     * Reused for both price_plan and state.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pricePlan")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPricePlanExpired")

    private val nullableRecurringSubscriptionStateResponseAdapter:
            JsonAdapter<RecurringSubscriptionStateResponse?> = moshi.adapter(
        RecurringSubscriptionStateResponse::class.java, emptySet(), "recurringSubscriptionOfferState")

    public override fun fromJson(reader: JsonReader): SubscriptionOfferResponse {
        var msisdn: MsisdnResponse? = null
        var pricePlan: String? = null
        var isPricePlanExpired: Boolean? = null
        var state: String? = null
        // Named after the JSON key; it is passed to the constructor as
        // recurringSubscriptionOfferState.
        var subscriptionOfferState: RecurringSubscriptionStateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped whole, and a duplicated key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "msisdn", "msisdn", reader)
                }

                1 -> {
                    pricePlan = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("pricePlan",
                        "price_plan", reader)
                }

                2 -> {
                    isPricePlanExpired = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "isPricePlanExpired", "is_price_plan_expired", reader)
                }

                3 -> {
                    state = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("state", "state", reader)
                }

                4 -> {
                    subscriptionOfferState =
                        nullableRecurringSubscriptionStateResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so a body missing both price_plan and state reports
        // price_plan first.
        return SubscriptionOfferResponse(
            msisdn = msisdn ?: throw JsonErrors.missingProperty("msisdn", "msisdn", reader),
            pricePlan = pricePlan ?: throw JsonErrors.missingProperty("pricePlan", "price_plan", reader),
            isPricePlanExpired = isPricePlanExpired ?: throw JsonErrors.missingProperty("isPricePlanExpired",
                "is_price_plan_expired", reader),
            state = state ?: throw JsonErrors.missingProperty("state", "state", reader),
            recurringSubscriptionOfferState = subscriptionOfferState
        )
    }

    /**
     * Throws instead of writing null; callers that need to write a null offer wrap this adapter
     * with nullSafe, as the message says.
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionOfferResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        msisdnResponseAdapter.toJson(writer, value_.msisdn)
        writer.name("price_plan")
        stringAdapter.toJson(writer, value_.pricePlan)
        writer.name("is_price_plan_expired")
        booleanAdapter.toJson(writer, value_.isPricePlanExpired)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("subscription_offer_state")
        // A null offer state is still passed to the nullable adapter rather than skipped, so
        // writer.name is always called for this key first.
        nullableRecurringSubscriptionStateResponseAdapter.toJson(writer,
            value_.recurringSubscriptionOfferState)
        writer.endObject()
    }

    public override fun toString(): String =
        StringBuilderUtils.build(47, "GeneratedJsonAdapter(SubscriptionOfferResponse)", "toString(...)")
}
