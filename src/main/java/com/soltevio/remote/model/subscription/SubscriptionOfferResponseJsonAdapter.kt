/*
 * Reads and writes SubscriptionOfferResponse as a JSON object for Moshi. fromJson reads the object
 * key by key and keeps each known field in a nullable local. Once the object ends, it checks that
 * the four required fields arrived, and only then calls the constructor. toJson writes all five
 * keys back in the same order as options. The member adapters are fetched from Moshi once, at
 * construction, and reused on every call.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.MsisdnResponse
import com.soltevio.remote.model.subscription.recurring.RecurringSubscriptionStateResponse

class SubscriptionOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionOfferResponse>() {
    /**
     * selectName returns a position in this list, so this order must match the 0 to 4 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "price_plan",
            "is_price_plan_expired", "state", "subscription_offer_state")

    private val msisdnResponseAdapter: JsonAdapter<MsisdnResponse> =
            moshi.adapter(MsisdnResponse::class.java, emptySet(), "msisdn")

    /**
     * One String adapter serves both price_plan and state.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "pricePlan")

    /**
     * This adapter is built for the primitive boolean, so a JSON null for is_price_plan_expired is
     * rejected rather than decoded.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPricePlanExpired")

    private val nullableRecurringSubscriptionStateResponseAdapter:
            JsonAdapter<RecurringSubscriptionStateResponse?> =
            moshi.adapter(RecurringSubscriptionStateResponse::class.java, emptySet(),
            "recurringSubscriptionOfferState")

    /**
     * 47 is the exact length of the result: 21 characters for the prefix, 25 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SubscriptionOfferResponse").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionOfferResponse {
        var msisdn: MsisdnResponse? = null
        var pricePlan: String? = null
        var isPricePlanExpired: Boolean? = null
        var state: String? = null
        var recurringSubscriptionOfferState: RecurringSubscriptionStateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here, at that key. A key that never
                // appears fails later, when the constructor is called.
                0 -> msisdn = msisdnResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("msisdn", "msisdn", reader)
                1 -> pricePlan = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pricePlan", "price_plan", reader)
                2 -> isPricePlanExpired = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPricePlanExpired", "is_price_plan_expired", reader)
                3 -> state = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "state", reader)
                // Null is accepted here. An absent key leaves this at its initial null.
                4 -> recurringSubscriptionOfferState =
                        nullableRecurringSubscriptionStateResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so both the name and its
                    // value must be skipped before the next key can be read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. Because state is required here, an object without
        // it fails to parse, even though toEntity ignores it.
        return SubscriptionOfferResponse(
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            pricePlan = pricePlan ?: throw Util.missingProperty("pricePlan", "price_plan", reader),
            isPricePlanExpired = isPricePlanExpired ?: throw
                    Util.missingProperty("isPricePlanExpired", "is_price_plan_expired", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            recurringSubscriptionOfferState = recurringSubscriptionOfferState
        )
    }

    /**
     * Whether a null subscription_offer_state is written as null or its key is dropped depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionOfferResponse?) {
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
        nullableRecurringSubscriptionStateResponseAdapter.toJson(writer,
                value_.recurringSubscriptionOfferState)
        writer.endObject()
    }
}
